package ru.gardetra.sbis.list.view.item.comparator

/**
 * Сравнение по данным элемента: элементы одинаковы и по сути, и по содержимому, если равны их данные.
 */
class DefaultComparable<T>(private val itemData: T) : ComparableItem<T> {

    override fun areTheSame(otherItem: T): Boolean = itemData == otherItem

    override fun hasTheSameContent(otherItem: T): Boolean = itemData == otherItem
}
