/*
 * Turns the store's contents data into a tree of item models for the view. Elements are grouped by
 * their folder field, and a recursive helper builds the children of an id from that map, placing
 * each element's own children under it one level deeper.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.contents

import ru.gardetra.sbis.catalog_card.nom.view.contents_view.ContentItemModel
import ru.gardetra.sbis.catalog_common.data.contents.ContentElement
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature

/**
 * Recursion ends when no element names the id as its folder. Example: A(id 5, folder 1) and B(id
 * 7, folder 5) with folderId 1 give A at level 0 holding B at level 1.
 */
private fun createContentsNomenclatureVm(
    folderId: Int,
    level: Int,
    itemsMap: Map<Int?, List<ContentElement>>
): List<ContentItemModel> =
    itemsMap[folderId]?.map {
        ContentItemModel(
            title = it.nomenclatureName,
            deleted = it.nomenclatureDeleted,
            qty = it.qty,
            formatter = it.measurementUnitName,
            level = level,
            nested = createContentsNomenclatureVm(it.id, level + 1, itemsMap)
        )
    }
            ?: emptyList()

internal fun List<ContentsNomenclature>.toContentItem(): List<ContentItemModel>? {
    // With exactly one nomenclature its elements start at level 0 with no header. Otherwise each
    // one becomes a level 0 header with null deleted, qty and unit, and its elements start at
    // level 1. An empty list gives an empty result.
    return if (size == 1) {
        elementAtOrNull(0)?.let {
            //корневое составное номенклатура
            val rootId = it.id
            val items = it.elements.groupBy(ContentElement::folder)
            createContentsNomenclatureVm(rootId, 0, items)
        }
    } else {
        map {
            val rootFolderName = it.name
            val folderId = it.id
            val items = it.elements.groupBy(ContentElement::folder)
            val nested = createContentsNomenclatureVm(folderId, 1, items)
            ContentItemModel(rootFolderName, null, null, null, 0, nested)
        }
    }
}
