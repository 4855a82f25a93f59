/*
 * Builds a single-choice sort menu for the catalog and maps each sort type to a title resource and
 * an icon. createCatalogSortMenu walks a fixed list of four sort types. Each type becomes a menu
 * item whose title and icon come from the two extension properties below. Its checked state comes
 * from comparing the type with the selected one, and its id is the enum constant name.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui.menu

import android.content.Context
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType

/**
 * Создать меню выбора режима сортировки.
 *
 * @param selected сортировка, которая будет отображена как выбранная
 */
internal fun createCatalogSortMenu(context: Context, selected: CatalogSortType): SbisMenu {
    // DEFAULT is not in this list, so passing DEFAULT as selected gives a menu with no checked
    // item; the menu shows the types in the order listed here.
    val list = SbisMenu(selectionType = MenuSelectionType.Single(), children = listOf(
        CatalogSortType.USER,
        CatalogSortType.USER_DESC,
        CatalogSortType.ALPHABET,
        CatalogSortType.ALPHABET_DESC
    )
        .map { type ->
            SbisMenuItem(
                id = type.name,
                title = context.getString(type.catalogSortTitle),
                icon = type.catalogSortIcon,
                settings = MenuItemSettings(
                    selectionState = if (type == selected) {
                        // Only the item equal to selected is checked, which matches the Single
                        // selection type.
                        ItemSelectionState.CHECKED
                    } else {
                        ItemSelectionState.UNCHECKED
                    }
                )
            )
        })

    return list
}

/**
 * Получить наименование режима сортировки.
 */
val CatalogSortType.catalogSortTitle: Int
    get() = when (this) {
        // The when has no else branch, so any new sort type must get a title here before the code
        // compiles; DEFAULT gets one even though the menu never offers it.
        CatalogSortType.DEFAULT -> R.string.catalog_filter_sort
        CatalogSortType.ALPHABET -> R.string.catalog_filter_sort_alphabet_asc
        CatalogSortType.ALPHABET_DESC -> R.string.catalog_filter_sort_alphabet_desc
        CatalogSortType.USER -> R.string.catalog_filter_sort_user
        // USER_DESC reuses the USER title, so in the menu only the icon tells the two apart.
        CatalogSortType.USER_DESC -> R.string.catalog_filter_sort_user
    }

/**
 * Получить иконку режима сортировки.
 */
val CatalogSortType.catalogSortIcon: SbisMobileIcon.Icon
    get() = when (this) {
        // As with the titles, DEFAULT gets an icon here even though createCatalogSortMenu never
        // lists it.
        CatalogSortType.DEFAULT -> SbisMobileIcon.Icon.smi_nonSort
        CatalogSortType.ALPHABET -> SbisMobileIcon.Icon.smi_AlphabetASC
        CatalogSortType.ALPHABET_DESC -> SbisMobileIcon.Icon.smi_AlphabetDESC
        CatalogSortType.USER -> SbisMobileIcon.Icon.smi_sortAscending
        CatalogSortType.USER_DESC -> SbisMobileIcon.Icon.smi_sortDescendin
    }
