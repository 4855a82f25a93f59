/*
 * Wraps a downstream collector and forwards an event with emoji-and-counter items only when its
 * panel and entity type equal those of the given data source; other events are dropped silently.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Коллектор фильтрации событий по панели и типу сущности
 */
internal class CurrentItemsFilterCollector(
    private val collector: FlowCollector<Event<List<SbisEmojiAndCounterViewModel>>>,
    val source: ReactionDataSource,
) :
    FlowCollector<Event<List<SbisEmojiAndCounterViewModel>>> {

    override suspend fun emit(value: Event<List<SbisEmojiAndCounterViewModel>>) {
        // Both fields must match, so events meant for another panel or entity type never reach
        // downstream.
        if (value.panelId == source.panelId && value.entityType == source.entityType) {
            collector.emit(value)
        }
    }
}
