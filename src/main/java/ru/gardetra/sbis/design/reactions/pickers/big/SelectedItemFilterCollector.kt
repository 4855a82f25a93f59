/*
 * Wraps a downstream collector and forwards a selected-emoji event only when its panel and entity
 * type equal those of the data source; other events are discarded.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Коллектор фильтрации событий по панели и типу сущности
 */
internal class SelectedItemFilterCollector(
    private val collector: FlowCollector<Event<EmojiId>>,
    val source: ReactionDataSource,
) : FlowCollector<Event<EmojiId>> {

    override suspend fun emit(value: Event<EmojiId>) {
        // An event matching only one of the two fields is still skipped.
        if (value.panelId == source.panelId && value.entityType == source.entityType) {
            collector.emit(value)
        }
    }
}
