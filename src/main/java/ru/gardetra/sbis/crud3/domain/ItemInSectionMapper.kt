package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Преобразует элемент коллекции в элемент списка и определяет секцию, в которой он показывается.
 */
interface ItemInSectionMapper<SOURCE_ITEM, out OUTPUT_ITEM> {

    /** Преобразовать [item]; нажатие на элемент по умолчанию выполняет [defaultClickAction]. */
    fun map(item: SOURCE_ITEM, defaultClickAction: (item: SOURCE_ITEM) -> Unit): OUTPUT_ITEM

    /** Настройки секции элемента [item]. */
    fun mapSection(item: SOURCE_ITEM): SectionOptions
}
