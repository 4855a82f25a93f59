/*
 * Unwraps selected-emoji events, passing only the EmojiId downstream and dropping panel and entity
 * type.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Коллектор трансформации
 */
internal class SelectedItemMapCollector(
    private val collector: FlowCollector<EmojiId>,
) : FlowCollector<Event<EmojiId>> {

    override suspend fun emit(value: Event<EmojiId>) {
        // Every event is forwarded, so filtering must happen upstream.
        collector.emit(value.data)
    }
}
