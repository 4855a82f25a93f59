/*
 * Two gradient kinds, LINEAR and RADIAL, kept intact through shrinking by @Keep.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Тип градиента.
 */
@Keep
enum class GradientType {
    LINEAR,

    RADIAL
}
