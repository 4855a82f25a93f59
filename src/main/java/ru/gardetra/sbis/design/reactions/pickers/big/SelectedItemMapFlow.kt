package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Flow для трансформации.
 * Получаем исходный Flow событий. Трансформируем на нужные нам данные.
 */
internal class SelectedItemMapFlow(
    private val upstream: Flow<Event<EmojiId>>,
) : Flow<EmojiId> {

    /**
     * Each collect call starts its own upstream collection and emits only the EmojiId carried by
     * each event.
     */
    override suspend fun collect(collector: FlowCollector<EmojiId>) {
        upstream.collect(SelectedItemMapCollector(collector))
    }
}
