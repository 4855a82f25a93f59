/*
 * Strips the event envelope: each category event received is passed downstream as its bare list,
 * with panel and entity type discarded.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Коллектор трансформации
 */
internal class CategoriesMapCollector(
    private val collector: FlowCollector<List<SbisEmojiCategoryViewModel>>,
) : FlowCollector<Event<List<SbisEmojiCategoryViewModel>>> {

    override suspend fun emit(value: Event<List<SbisEmojiCategoryViewModel>>) {
        // Every event reaching here is forwarded, so panel matching has to happen upstream, as
        // ReactionDataSource arranges.
        collector.emit(value.data)
    }
}
