package ru.gardetra.sbis.common_catalog_items_design.catalog_item

import java.math.BigDecimal
import java.util.ArrayList

import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.CartItemSubtitlePositionType
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount

/**
 * Модель данных для отображения элемента каталога.
 *
 * Различные отображения @see [SimpleItem], @see [MenuItem], @see [CartItem]
 */
sealed class CatalogItemModel(
    open val title: String = "",
    open val subtitle: String = "",
    open val imageUrl: String = "",
    open val withImage: Boolean = true) {

    /**
     * Данные для отображения простого элемента каталога.
     *
     * @property count количество элементов
     */
    class SimpleItem(
        val count: String = "",
        override val title: String,
        override val subtitle: String,
        override val imageUrl: String,
        override val withImage: Boolean
    ) : CatalogItemModel(title, subtitle, imageUrl, withImage)

    /**
     * Данные для отображения пункта меню.
     *
     * @property changeCount данные кнопки изменения кол-ва в пункте меню
     */
    class MenuItem(
        val changeCount: ChangeCount,
        override val title: String,
        override val subtitle: String,
        override val imageUrl: String,
        override val withImage: Boolean
    ) : CatalogItemModel(title, subtitle, imageUrl, withImage)

    /**
     * Данные для отображения товара в корзине.
     *
     * @property changeCount данные кнопки изменения кол-ва товара в корзине
     * @property modifierList список модификаторов товара
     * @property basePrice базовая цена товара
     * @property basePriceVisible флаг видимости [basePrice]
     * @property subtitleType тип подстроки [subtitle]
     * @property accountingCharacteristics характеристика товара
     */
    class CartItem(
        val changeCount: ChangeCount,
        val modifierList: ArrayList<ModifierItemData>,
        val basePrice: BigDecimal,
        val basePriceVisible: Boolean,
        val subtitleType: CartItemSubtitlePositionType,
        val accountingCharacteristics: String = "",
        override val title: String,
        override val subtitle: String,
        override val imageUrl: String,
        override val withImage: Boolean
    ) : CatalogItemModel(title, subtitle, imageUrl, withImage)
}
