package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Элемент списка вместе с настройками секции, в которой он показывается.
 */
data class ItemWithSection<out ITEM>(
    val section: SectionOptions,
    val item: ITEM
)
