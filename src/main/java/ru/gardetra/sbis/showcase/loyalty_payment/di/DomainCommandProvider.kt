package ru.gardetra.sbis.showcase.loyalty_payment.di

import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider

/**
 * Провайдеры доменных команд фичи "Оплата через лояльность".
 */
data class DomainCommandProvider(
    val currentOrderCommandProvider: CurrentOrderCommandProvider,
    val paymentCommandProvider: PaymentCommandProvider,
    val promocodeCommandProvider: PromocodeCommandProvider,
    val utilsCommandProvider: UtilsCommandProvider,
    val companyCommandProvider: CompanyCommandProvider
)
