/*
 * Single-constant enum, CUSTOM, whose name @Keep preserves through shrinking.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Вид карты.
 */
@Keep
enum class CardType {
    CUSTOM
}
