package ru.gardetra.sbis.common_catalog_items_design.cart_widget.crud

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Сравнение элементов корзины: один и тот же элемент определяется по классу данных, содержимое - по равенству данных.
 *
 * [@property item] данные элемента.
 */
internal class CartCollectionComparable(private val item: Any) : ComparableItem<Any> {

    /**
     * Any two items of the same data class count as one item, so only their content is diffed.
     */
    override fun areTheSame(otherItem: Any): Boolean {
        return item.javaClass == otherItem.javaClass
    }

    /**
     * Content equality relies on the data's own equals.
     */
    override fun hasTheSameContent(otherItem: Any): Boolean {
        return item == otherItem
    }
}
