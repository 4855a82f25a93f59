package ru.gardetra.sbis.crud4.view

import ru.gardetra.sbis.crud4.ItemWithSection

/**
 * Создаёт элемент, который показывается первым в списке.
 */
interface FirstItemFactory<out ITEM> {

    /** Создать первый элемент. */
    fun create(): ItemWithSection<ITEM>
}
