/*
 * Unwraps current-item events: each one is passed downstream as its plain list of emoji and
 * counters, dropping panel and entity type.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Коллектор трансформации
 */
internal class CurrentItemsMapCollector(
    private val collector: FlowCollector<List<SbisEmojiAndCounterViewModel>>,
) : FlowCollector<Event<List<SbisEmojiAndCounterViewModel>>> {

    override suspend fun emit(value: Event<List<SbisEmojiAndCounterViewModel>>) {
        // No filtering happens here, so the event must already be matched to the panel upstream.
        collector.emit(value.data)
    }
}
