/*
 * Mutable value holding a name, a level stored as a Byte (range -128 to 127) and a flag for being
 * first on that level.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class MenuTitleFolder(
    var name: String = "",
    var level: Byte = 0,
    var firstOnLevel: Boolean = false
)
