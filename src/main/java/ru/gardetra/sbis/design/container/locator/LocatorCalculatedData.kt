package ru.gardetra.sbis.design.container.locator

/**
 * Результат вычисления позиции контейнера вдоль оси.
 *
 * @property gravity gravity контейнера в корне
 * @property position отступ от края, к которому прижат контейнер
 * @property maxSize наибольший размер контейнера
 */
data class LocatorCalculatedData(
    val gravity: Int,
    val position: Int,
    val maxSize: MaxSize
)
