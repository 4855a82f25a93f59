package ru.obnera.referral_details.di

import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider

/**
 * Доменные команды экрана реферальной программы.
 */
data class DomainCommandProvider(
    val referralCommandProvider: ReferralCommandProvider,
    val purchaseCommandProvider: PurchaseCommandProvider
)
