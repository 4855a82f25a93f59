/*
 * Wraps a downstream collector and forwards a category-list event only when it belongs to the same
 * panel and entity type as the given data source; every other event is dropped silently.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Коллектор фильтрации событий по панели и типу сущности
 */
internal class CategoriesFilterCollector(
    private val collector: FlowCollector<Event<List<SbisEmojiCategoryViewModel>>>,
    val source: ReactionDataSource,
) : FlowCollector<Event<List<SbisEmojiCategoryViewModel>>> {

    override suspend fun emit(value: Event<List<SbisEmojiCategoryViewModel>>) {
        // Both fields must match, so an event for the same panel but another entity type is
        // skipped and downstream never sees it.
        if (value.panelId == source.panelId && value.entityType == source.entityType) {
            collector.emit(value)
        }
    }
}
