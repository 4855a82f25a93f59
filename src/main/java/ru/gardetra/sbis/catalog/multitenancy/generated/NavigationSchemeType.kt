/*
 * Two catalog navigation schemes; @Keep preserves their constant names from shrinking.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Схема навигации каталога.
 */
@Keep
enum class NavigationSchemeType {
    SHOWCASE_NAVIGATION,
    SHOWCASE_TILE
}
