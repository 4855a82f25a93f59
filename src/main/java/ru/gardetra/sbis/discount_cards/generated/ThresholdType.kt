/*
 * Single-constant enum, DEFAULT, whose name @Keep preserves through shrinking.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Вид порога.
 */
@Keep
enum class ThresholdType {
    DEFAULT
}
