package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Kept by the shrinker under its names. The name fields default to empty strings, while image and
 * bonusesCount may be null.
 */
@Keep
data class ReferralFriend(
    // имя (или прозвище) друга
    var name: String = "",

    // имя друга
    var firstName: String = "",

    // фамилия друга
    var lastName: String = "",

    // фотография друга
    var image: String? = null,

    // количество бонусов за друга
    var bonusesCount: Int? = null,
) {
}
