package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder

/**
 * Параметры открытия каталога компании.
 *
 * @property flowType тип заказа, null - по умолчанию для каталога.
 * @property menuType раздел меню, который нужно показать.
 * @property createOrderAvailable из каталога можно оформить заказ.
 */
@Parcelize
data class CatalogParams(
    val catalogType: CatalogType,
    val flowType: OrderFlowType? = null,
    val menuType: CollapsedMenuSelectionType = CollapsedMenuSelectionType.All,
    val createOrderAvailable: Boolean = false
) : Parcelable {

    /**
     * То же, что [menuType].
     */
    val menuSelectionType: CollapsedMenuSelectionType
        get() = menuType
}

/**
 * Выбранный раздел свёрнутого меню: всё меню или папка [Folder.folder].
 */
sealed class CollapsedMenuSelectionType : Parcelable {

    @Parcelize
    object All : CollapsedMenuSelectionType()

    @Parcelize
    data class Folder(val folder: MenuListItemFolder) : CollapsedMenuSelectionType()
}
