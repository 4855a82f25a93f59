/*
 * Single-constant enum, DISCOUNT_CARD, whose name @Keep preserves through shrinking.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Чем компания применима.
 */
@Keep
enum class ApplyableCompanyType {
    DISCOUNT_CARD
}
