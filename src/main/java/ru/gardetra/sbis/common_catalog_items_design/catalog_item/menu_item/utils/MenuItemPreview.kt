/*
 * Gives a MenuItemView a fixed sample MenuItem, titled "Товар" with an empty image URL, for the
 * layout editor preview.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item.menu_item.utils

import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.menu_item.view.MenuItemView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount

/**
 * Установка превью данных для отрисовки в режиме редактирования
 */
@Suppress("MagicNumber")
fun MenuItemView.setPreviewData() {
    // Returns at once outside edit mode, so only design tools show this sample.
    if (isInEditMode.not()) return

    val changeCountModel = ChangeCount()
    // Any MenuItem fields not named here keep their default values.
    setData(
        CatalogItemModel.MenuItem(
            changeCount = changeCountModel,
            title = "Товар",
            subtitle = "кило",
            imageUrl = "",
            withImage = true,
        )
    )
}
