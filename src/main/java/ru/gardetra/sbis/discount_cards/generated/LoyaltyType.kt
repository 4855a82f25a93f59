/*
 * Two loyalty kinds, UNKNOWN and BONUS, kept intact through shrinking by @Keep.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Вид программы лояльности.
 */
@Keep
enum class LoyaltyType {
    UNKNOWN,

    BONUS
}
