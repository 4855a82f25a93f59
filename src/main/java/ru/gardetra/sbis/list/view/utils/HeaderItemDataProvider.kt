package ru.gardetra.sbis.list.view.utils

/**
 * Поставщик данных элемента списка для шапки: шапка показывает данные верхнего видимого элемента.
 */
interface HeaderItemDataProvider {

    /** Данные элемента для шапки. */
    fun provideData(): Any
}
