package ru.gardetra.sbis.news.data.mapper.filter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.FilterType

/**
 * Маппер логического фильтра ленты (элемента списка фильтра с типом, отличным от фильтра по каналу).
 */
interface LogicalFilterMapper {

    /** Элемент списка для фильтра [item] с типом [type]. */
    fun apply(item: ChannelItem, type: FilterType): UniversalBindingItem
}
