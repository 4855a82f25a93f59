package ru.gardetra.sbis.list.view.item.comparator

/**
 * Сравнение элементов списка при обновлении: тот же ли элемент и то же ли у него содержимое.
 */
interface ComparableItem<in T> {

    /** Тот же ли элемент, что [otherItem]. */
    fun areTheSame(otherItem: T): Boolean

    /** То же ли содержимое, что у [otherItem]. */
    fun hasTheSameContent(otherItem: T): Boolean = this == otherItem
}
