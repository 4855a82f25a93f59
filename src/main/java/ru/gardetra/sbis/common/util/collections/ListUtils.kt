package ru.gardetra.sbis.common.util.collections

/**
 * Помощь в работе со списками.
 */
object ListUtils {

    /** Изменяемый список из одного элемента [item]. */
    @JvmStatic
    fun <T> singletonArrayList(item: T): ArrayList<T> = arrayListOf(item)
}
