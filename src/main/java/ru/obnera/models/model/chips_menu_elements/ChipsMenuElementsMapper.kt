/*
 * Turns generated chips-menu list items into the app's typed item models. The entry point reads
 * the shared fields once, then dispatches on the concrete payload type and hands those fields to
 * the matching mapper. Folder items always start unselected.
 */
package ru.obnera.models.model.chips_menu_elements

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

fun ru.evlaria.clients.common.generated.ChipsIds.map(): ChipsIds = ChipsIds(chipsId, secondLevelFolderId)

/**
 * Selection is reset to false, and the folder type is matched by constant name.
 */
fun ru.evlaria.clients.common.generated.ChipsMenuFolderItem.map(
    isTopItem: Boolean,
    anchorId: ru.evlaria.clients.common.generated.ChipsMenuItemId,
    chipsIds: ChipsIds,
    padding: Int
): ChipsMenuFolderItem = ChipsMenuFolderItem(
    folderId.map(), name, FolderType.valueOf(type.name), image, false, isTopItem, anchorId, chipsIds, padding
)

/**
 * A null parent stays null, which the filters treat as the root.
 */
fun ru.evlaria.clients.common.generated.ChipsMenuFolderListItem.map(
    isTopItem: Boolean,
    anchorId: ru.evlaria.clients.common.generated.ChipsMenuItemId,
    chipsIds: ChipsIds,
    padding: Int
): ChipsMenuFolderListItem = ChipsMenuFolderListItem(parentFolder?.map(), isTopItem, anchorId, chipsIds, padding)

/** Преобразование сгенерированного элемента списка в модель его содержимого; разделитель модели не имеет. */
@Suppress("UNCHECKED_CAST")
fun ru.evlaria.clients.common.generated.ChipsMenuItem.map(): ChipsMenuDataItem<Any> {
    // Converted once and shared by whichever payload mapper runs.
    val chipsIds = chipsIds.map()
    val padding = padding.toInt()
    // Any payload without a branch here ends in error(), which throws IllegalStateException naming
    // the type.
    val item = when (val value = data.getValue()) {
        is ru.evlaria.clients.common.generated.ChipsMenuFolderItem -> value.map(isTopItem, id, chipsIds, padding)
        is ru.evlaria.clients.common.generated.ChipsMenuFolderListItem -> value.map(isTopItem, id, chipsIds, padding)
        is ru.evlaria.clients.common.generated.ChipsMenuPriceItem -> value.map(isTopItem, id, chipsIds, padding)
        else -> error("No chips menu model for item type ${data.getType()}")
    }
    // Generics are erased at runtime, so this cast only checks that the item is a
    // ChipsMenuDataItem.
    return item as ChipsMenuDataItem<Any>
}
