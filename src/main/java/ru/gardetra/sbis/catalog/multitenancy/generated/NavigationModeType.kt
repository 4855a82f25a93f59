/*
 * Single-value enum of catalog navigation modes; @Keep preserves its names from shrinking.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Режим навигации каталога.
 */
@Keep
enum class NavigationModeType {
    FULL
}
