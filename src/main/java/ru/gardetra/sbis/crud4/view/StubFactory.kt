package ru.gardetra.sbis.crud4.view

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Создаёт содержимое заглушки пустого списка по её виду.
 */
interface StubFactory {

    /** Содержимое заглушки вида [type]. */
    fun create(type: StubType): StubViewContent
}
