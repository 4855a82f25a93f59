/*
 * Holds one folder entry of a menu composition list: identity, open and toggle flags, optional min
 * and max bounds, and display flags.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MenuCompositionListItemFolder(
    var id: String,
    var key: UUID = UUID(0, 0),
    var open: Boolean = false,
    var name: String = "",
    var canToggle: Boolean = false,
    var min: Long? = null,
    var max: Long? = null,
    var isFirstNotMatch: Boolean = false,
    var isWithButtons: Boolean = false
)
