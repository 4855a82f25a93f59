package ru.obnera.models.model.referral

import ru.gardetra.sbis.discount_cards.generated.ReferralBonuses

private const val TOTAL_BONUSES_KEY = "totalBonusesCount"
private const val PURCHASE_BONUSES_KEY = "purchaseBonusesCount"
private const val FRIEND_BONUSES_KEY = "friendBonusesCount"

/**
 * Бонусы клиента из метаданных списка компаний программы; null - метаданные их не несут.
 */
fun Map<String, String>.getBonuses(): ReferralBonuses? {
    val total = get(TOTAL_BONUSES_KEY)?.toIntOrNull() ?: return null
    return ReferralBonuses(
        total,
        get(PURCHASE_BONUSES_KEY)?.toIntOrNull() ?: 0,
        get(FRIEND_BONUSES_KEY)?.toIntOrNull() ?: 0
    )
}

/** Есть ли хоть какие-то бонусы. */
fun ReferralBonuses.isNotEmpty(): Boolean =
    totalBonusesCount > 0 || purchaseBonusesCount > 0 || friendBonusesCount > 0
