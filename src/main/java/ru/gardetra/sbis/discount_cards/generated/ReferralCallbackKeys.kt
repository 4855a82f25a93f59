package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import kotlin.Unit

/**
 * Поля, приходящие на клиент при вызове callback на событие изменения реферальных бонусов.
 */
@Keep
data class ReferralCallbackKeys(
    val dummy: Unit?=null
) {
    /**
     * These strings must match the field names in the bonus-change callback payload exactly;
     * renaming a value stops that field from being found. The class holds no data itself.
     */
    companion object {
        /**
         * Досупный бонусный баланс на всех картах лояльности.
         */
        const val TOTAL_BONUSES_COUNT: String = "TotalBonuses"

        /**
         * Бонусный баланс на всех картах лояльности, за покупки.
         */
        const val PURCHASE_BONUSES_COUNT: String = "PurchaseBonuses"

        /**
         * Бонусный баланс на всех картах лояльности, за друга.
         */
        const val FRIEND_BONUSES_COUNT: String = "FriendBonuses"

        /**
         * Бонусный баланс на конкретной карте лояльности.
         */
        const val TOTAL_CARDS_BONUSES_COUNT: String = "TotalCardsBonuses"
    }
}
