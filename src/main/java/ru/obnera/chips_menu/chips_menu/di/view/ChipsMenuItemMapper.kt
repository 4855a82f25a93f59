package ru.obnera.chips_menu.chips_menu.di.view

import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.map

/** Maps a controller item to a menu data item. */
internal object ChipsMenuItemMapper : Function1<ChipsMenuItem, ChipsMenuDataItem<Any>> {
    /**
     * Uses the same map() extension as ChipsMenuIndexedItemMapper, so plain and indexed items
     * convert identically.
     */
    override fun invoke(item: ChipsMenuItem): ChipsMenuDataItem<Any> =
        item.map()
}
