package ru.gardetra.sbis.crud3.domain

/**
 * Преобразует элемент коллекции [SOURCE_ITEM] в элемент списка [OUTPUT_ITEM].
 */
interface ItemMapper<SOURCE_ITEM, out OUTPUT_ITEM> {

    /** Преобразовать [item]; нажатие на элемент по умолчанию выполняет [defaultClickAction]. */
    fun map(item: SOURCE_ITEM, defaultClickAction: (item: SOURCE_ITEM) -> Unit): OUTPUT_ITEM
}
