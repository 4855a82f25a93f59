package ru.gardetra.showcase.referral_share.di

import ru.obnera.domain.syroria_referral.ReferralCommandProvider

/**
 * Провайдер доменных команд реферальной программы для панели "Поделиться".
 */
data class DomainCommandProvider(
    val commandProvider: ReferralCommandProvider
)
