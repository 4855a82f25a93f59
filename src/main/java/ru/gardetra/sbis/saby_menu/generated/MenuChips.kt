/*
 * Pairs a chip name with a MenuAnchor; both default empty.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class MenuChips(
    var name: String = "",
    var titleFolderAnchor: MenuAnchor = MenuAnchor()
)
