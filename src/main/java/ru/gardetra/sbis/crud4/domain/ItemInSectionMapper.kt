package ru.gardetra.sbis.crud4.domain

import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Преобразует элемент коллекции в элемент списка и определяет секцию, в которой он показывается.
 */
interface ItemInSectionMapper<SOURCE_ITEM, out OUTPUT_ITEM, IDENTIFIER> {

    /** Преобразовать [item]; действия над элементом передаются в [actionDelegate]. */
    fun map(item: SOURCE_ITEM, actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>): OUTPUT_ITEM

    /** Настройки секции элемента [item]. */
    fun mapSection(item: SOURCE_ITEM): SectionOptions
}
