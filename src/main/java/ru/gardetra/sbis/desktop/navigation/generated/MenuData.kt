/*
 * Holds one menu entry; every field has a default, so a bare instance starts hidden, with type
 * MAIN and empty ids.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed during code shrinking.
 */
@Keep
data class MenuData(
    var id: String = "",
    var itemId: String = "",
    var title: String? = null,
    var shortTitle: String? = null,
    var activeTitle: String? = null,
    var icon: String? = null,
    var type: ItemType = ItemType.MAIN,
    var isVisible: Boolean = false
)
