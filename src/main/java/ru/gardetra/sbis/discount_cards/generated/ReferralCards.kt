package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * результат получения карт лояльности для вступления по рекомендации в клуб
 */
@Keep
data class ReferralCards(
    /**
     * список карт
     */
    var result: ArrayList<ReferralCardInfo> = arrayListOf(),
    /**
     * бонусов для всех карт
     */
    var totalBonusesCount: Int = 0,
    /**
     * есть ли ещё карты
     */
    var haveMore: Boolean = false
)
