package ru.gardetra.showcase.referral_card_details.di

import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider

/**
 * Провайдеры доменных команд деталей реферальной карты.
 */
data class DomainCommandProvider(
    val referralCommandProvider: ReferralCommandProvider,
    val gPayWalletCommandProvider: GPayWalletCommandProvider,
    val utilsCommandProvider: UtilsCommandProvider
)
