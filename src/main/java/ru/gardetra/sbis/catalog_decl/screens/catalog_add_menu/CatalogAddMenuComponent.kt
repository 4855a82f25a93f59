package ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu

/**
 * Интерфейс для работы с меню добавления элементов в каталоге товаров и услуг.
 */
interface CatalogAddMenuComponent {

    /**
     * Показать меню добавления
     */
    fun showAddMenu()
}
