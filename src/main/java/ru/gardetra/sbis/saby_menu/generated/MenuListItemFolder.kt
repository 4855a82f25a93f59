/*
 * Mutable folder entry for a menu list; folderId defaults to null.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class MenuListItemFolder (
	var folderId: MenuFolderId? = null,
	var name: String = "",
	var imageUri: String = ""
)
