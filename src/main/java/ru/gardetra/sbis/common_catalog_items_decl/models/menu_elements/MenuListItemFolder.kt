package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Папка списка меню.
 *
 * @param id       идентификатор узла списка
 * @param folderId идентификатор папки
 * @param name     наименование
 * @param imageUri ссылка на изображение
 */
@Parcelize
data class MenuListItemFolder(
    val id: String,
    val folderId: ChipsMenuFolderId?,
    val name: String,
    val imageUri: String
) : Parcelable

fun ru.gardetra.sbis.saby_menu.generated.MenuListItemFolder.map(id: String) =
    MenuListItemFolder(id, folderId?.map(), name, imageUri)
