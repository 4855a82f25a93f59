package ru.evlaria.clients.promocode_details.di

import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider

/**
 * Команды доменных модулей для экрана промокода.
 */
class DomainCommandProvider(
    val promocodeCommandProvider: PromocodeCommandProvider,
    val gPayWalletCommandProvider: GPayWalletCommandProvider
)
