/*
 * Turns a flow of current-item events into a flow of plain emoji-and-counter lists by collecting
 * upstream through a collector that forwards only each event's data.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Flow для трансформации.
 * Получаем исходный Flow событий. Трансформируем на нужные нам данные.
 */
internal class CurrentItemsMapFlow(
    private val upstream: Flow<Event<List<SbisEmojiAndCounterViewModel>>>,
) : Flow<List<SbisEmojiAndCounterViewModel>> {

    override suspend fun collect(collector: FlowCollector<List<SbisEmojiAndCounterViewModel>>) {
        // Upstream is collected again for every subscriber, and each emission waits until
        // downstream has handled it.
        upstream.collect(CurrentItemsMapCollector(collector))
    }
}
