package ru.gardetra.sbis.base_components.adapter.universal

/**
 * Обработчик нажатия на элемент списка.
 */
fun interface ItemClickHandler<T> {

    /** Нажатие на [item]. */
    fun onItemClick(item: T)
}
