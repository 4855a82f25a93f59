package ru.gardetra.sbis.design.container.locator

/**
 * Наибольший размер контейнера вдоль оси.
 */
sealed class MaxSize(val value: Int) {

    /** Контейнер не больше [value]. */
    class Limited(value: Int) : MaxSize(value)

    /** Контейнер растягивается до [value]. */
    class Larger(value: Int) : MaxSize(value)
}
