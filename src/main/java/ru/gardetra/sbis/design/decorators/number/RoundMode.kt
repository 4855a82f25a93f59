package ru.gardetra.sbis.design.decorators.number

import java.math.RoundingMode

/**
 * Способ отбрасывания знаков после [NumberDecoratorConfigApi.precision].
 */
enum class RoundMode(internal val roundingMode: RoundingMode) {
    /** Математическое округление: 1.255 -> 1.26. */
    ROUND(RoundingMode.HALF_UP),

    /** Отбрасывание лишних знаков: 1.259 -> 1.25. */
    TRUNCATE(RoundingMode.DOWN)
}
