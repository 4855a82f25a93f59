package ru.gardetra.showcase.referral_card_details.presentation.adapter

import ru.obnera.models.model.referral.ReferralBonusesInfo
import ru.obnera.models.model.referral.ShareApp

/**
 * Условия программы и приглашение друзей.
 *
 * @property bonusesInfo бонусы за рекомендации.
 * @property maxFriendPercent наибольший процент с покупок друзей.
 * @property referralLink ссылка для приглашения; null - клиент ещё не в программе.
 * @property shareApps приложения для отправки ссылки.
 */
data class ReferralCardDetailsContent(
    val bonusesInfo: ReferralBonusesInfo,
    val maxFriendPercent: Int,
    val referralLink: String?,
    val shareApps: List<ShareApp>
)
