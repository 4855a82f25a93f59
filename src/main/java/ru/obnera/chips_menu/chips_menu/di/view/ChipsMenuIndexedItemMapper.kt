package ru.obnera.chips_menu.chips_menu.di.view

import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.map
import ru.gardetra.sbis.service.generated.ItemWithIndex

/** Maps an indexed controller item to an indexed menu data item. */
internal object ChipsMenuIndexedItemMapper : Function1<ItemWithIndex<ChipsMenuItem>, IndexedValue<ChipsMenuDataItem<Any>>> {
    /**
     * toInt() narrows the index to the Int that IndexedValue takes.
     */
    override fun invoke(index: ItemWithIndex<ChipsMenuItem>): IndexedValue<ChipsMenuDataItem<Any>> =
        IndexedValue(index.index.toInt(), index.item.map())
}
