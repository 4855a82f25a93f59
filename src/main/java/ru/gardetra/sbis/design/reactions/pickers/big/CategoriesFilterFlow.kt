/*
 * Wraps an upstream flow of category events so that each collection sees only events whose panel
 * and entity type match the source, by handing upstream a filtering collector.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Flow для фильтрации событий по панели и типу сущности
 */
internal class CategoriesFilterFlow(
    private val upstream: Flow<Event<List<SbisEmojiCategoryViewModel>>>,
    private val source: ReactionDataSource,
) : Flow<Event<List<SbisEmojiCategoryViewModel>>> {
    override suspend fun collect(collector: FlowCollector<Event<List<SbisEmojiCategoryViewModel>>>) {
        // A new filtering collector is made per collect call, so every subscriber gets its own
        // wrapper over the same upstream.
        upstream.collect(CategoriesFilterCollector(collector, source))
    }

}
