/*
 * Adapts an ItemInSectionMapper to the plain ItemMapper interface. Each source item becomes an
 * ItemWithSection that pairs the section computed for the item with the mapped list item. The
 * output item type is widened to Item with any ViewHolder.
 */
package ru.gardetra.sbis.crud4

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Обёртка для [ItemInSectionMapper].
 */
class SectionMapperWrapper<SOURCE_ITEM : Decorated<out IdentifierProtocol<IDENTIFIER>, IDENTIFIER>,
        OUTPUT_ITEM : Item<*, out RecyclerView.ViewHolder>, IDENTIFIER>(
        private val sectionMapper: ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>
) : ItemMapper<SOURCE_ITEM, ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, IDENTIFIER> {
    /**
     * Calls mapSection before map, because Kotlin evaluates arguments left to right. The action
     * delegate is passed only to map, not to section mapping.
     */
    override fun map(
        item: SOURCE_ITEM,
        actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>
    ): ItemWithSection<Item<*, out RecyclerView.ViewHolder>> =
            ItemWithSection(sectionMapper.mapSection(item), sectionMapper.map(item, actionDelegate))
}
