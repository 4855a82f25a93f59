package ru.obnera.chips_menu.folder_list.domain

import androidx.recyclerview.widget.RecyclerView
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item

/**
 * Маппер папок списка папок меню: папки в элементы списка, выбранная папка [selectedFolderId]
 * отмечается.
 */
interface FolderListMapper :
    ItemInSectionMapper<ChipsMenuDataItem<Any>, Item<out Any, out RecyclerView.ViewHolder>> {

    /** Выбранная папка, null - нет выбранной. */
    var selectedFolderId: ChipsMenuFolderId?
}
