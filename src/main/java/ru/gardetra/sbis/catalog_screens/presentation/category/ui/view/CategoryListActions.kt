/*
 * Callbacks from the category list screen: item taps, folder opening, and the back, close and
 * apply buttons.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.ui.view

import ru.gardetra.sbis.catalog_screens.data.category.CategoryListModel

/**
 * Коллбеки
 */
interface CategoryListActions {

    fun onItemClicked(category: CategoryListModel)

    fun openFolder(isFolder: Boolean)

    fun backButtonClicked()

    fun closeButtonClicked()

    fun applyButtonClicked()
}
