/*
 * Single-constant enum, UNKNOWN, whose name @Keep preserves through shrinking.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Вид значения порога.
 */
@Keep
enum class ThresholdValueType {
    UNKNOWN
}
