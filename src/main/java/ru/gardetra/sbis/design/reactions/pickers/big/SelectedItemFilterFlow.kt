/*
 * Wraps an upstream flow of selected-emoji events so each collection sees only events for the
 * source's panel and entity type.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Flow для фильтрации событий по панели и типу сущности
 */
internal class SelectedItemFilterFlow(
    private val upstream: Flow<Event<EmojiId>>,
    private val source: ReactionDataSource,
) : Flow<Event<EmojiId>> {
    override suspend fun collect(collector: FlowCollector<Event<EmojiId>>) {
        // Each collect call builds its own filtering collector around the given downstream.
        upstream.collect(SelectedItemFilterCollector(collector, source))
    }

}
