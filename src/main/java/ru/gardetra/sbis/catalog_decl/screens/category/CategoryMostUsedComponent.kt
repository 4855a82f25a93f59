package ru.gardetra.sbis.catalog_decl.screens.category

import android.view.View

/**
 * Компонент часто используемых категорий
 */
interface CategoryMostUsedComponent {
    /**
     * Показать список часто используемых папок
     */
    fun showCategoryMostUsedView(anchor: View)
}
