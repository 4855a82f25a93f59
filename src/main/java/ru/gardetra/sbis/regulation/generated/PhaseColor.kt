/*
 * Five colour constants, BLUE through GRAY, with ordinals 0 to 4 in order.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Цвет этапа.
 */
@Keep
enum class PhaseColor {
    BLUE,
    GREEN,
    RED,
    ORANGE,
    GRAY
}
