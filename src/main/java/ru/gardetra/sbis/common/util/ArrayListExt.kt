package ru.gardetra.sbis.common.util

/**
 * Приведение коллекций к [ArrayList], которого требуют генерируемые модели. Уже готовый
 * [ArrayList] возвращается как есть.
 */
object ArrayListExt {

    @JvmStatic
    fun <T> asArrayList(items: Iterable<T>): ArrayList<T> = items as? ArrayList<T> ?: items.toCollection(ArrayList())
}

fun <T> Iterable<T>.asArrayList(): ArrayList<T> = ArrayListExt.asArrayList(this)

fun <T> Array<T>.asArrayList(): ArrayList<T> = toCollection(ArrayList())
