/*
 * Enum with the single constant MAIN; @Keep protects it from shrinking.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

@Keep
enum class ItemType {
    MAIN
}
