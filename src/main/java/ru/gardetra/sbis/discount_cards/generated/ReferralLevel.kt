package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * friendsCount is a nullable String, unlike the Int counters; friends defaults to empty.
 */
@Keep
data class ReferralLevel(
    var percent: Int = 0,
    // общее количество бонусов от друзей данного уровня
    var bonusesCount: Int? = null,
    // количество друзей на данном уровне
    var friendsCount: String? = null,
    var friends: ArrayList<ReferralFriend> = arrayListOf(),
) {
}
