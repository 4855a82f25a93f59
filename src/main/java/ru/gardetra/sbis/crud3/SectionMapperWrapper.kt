/*
 * Adapts a mapper that also assigns sections to the plain ItemMapper that the component ViewModel
 * expects, pairing each mapped item with its section options.
 */
package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.list.view.item.Item

/**
 * Обёртка для [ItemInSectionMapper]: выдаёт элемент вместе с его секцией.
 */
class SectionMapperWrapper<SOURCE_ITEM, OUTPUT_ITEM : Item<*, *>>(
    private val sectionMapper: ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM>
) : ItemMapper<SOURCE_ITEM, ItemWithSection<Item<*, *>>> {

    /**
     * mapSection runs before map, on the same source item.
     */
    override fun map(item: SOURCE_ITEM, defaultClickAction: (item: SOURCE_ITEM) -> Unit): ItemWithSection<Item<*, *>> =
        ItemWithSection(sectionMapper.mapSection(item), sectionMapper.map(item, defaultClickAction))
}
