/*
 * Wraps an upstream flow of current-item events so that each collection receives only events for
 * the source's panel and entity type, using a filtering collector.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Flow для фильтрации событий по панели и типу сущности
 */
internal class CurrentItemsFilterFlow(
    private val upstream: Flow<Event<List<SbisEmojiAndCounterViewModel>>>,
    private val source: ReactionDataSource,
) : Flow<Event<List<SbisEmojiAndCounterViewModel>>> {
    override suspend fun collect(collector: FlowCollector<Event<List<SbisEmojiAndCounterViewModel>>>) {
        // A fresh filtering collector is built per collect call, so each subscriber gets its own
        // wrapper over the shared upstream.
        upstream.collect(CurrentItemsFilterCollector(collector, source))
    }

}
