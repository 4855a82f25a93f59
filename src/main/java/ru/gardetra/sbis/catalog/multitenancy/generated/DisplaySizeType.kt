/*
 * Three tile sizes, small to large.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Размер плитки.
 */
@Keep
enum class DisplaySizeType {
    SIZE_S,
    SIZE_M,
    SIZE_L
}
