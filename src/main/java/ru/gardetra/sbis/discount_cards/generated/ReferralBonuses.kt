package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * реферальные бонусы
 */
@Keep
data class ReferralBonuses(
    /**
     * общее количество бонусов
     */
    var totalBonusesCount: Int = 0,
    /**
     * бонусов за покупки
     */
    var purchaseBonusesCount: Int = 0,
    /**
     * бонусов привелегии за друга
     */
    var friendBonusesCount: Int = 0
)
