package ru.evlaria.user_payment.domain.payment

import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд оплаты.
 */
interface PaymentCommandProvider : BaseCommandWrapperProvider<PaymentCommandWrapper>
