package ru.evlaria.clients.domain.syroria_google_pay_wallet

import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд кошелька Google Pay.
 */
interface GPayWalletCommandProvider : BaseCommandWrapperProvider<GPayWalletCommandWrapper>
