/*
 * Turns a flow of category events into a flow of plain category lists by collecting upstream
 * through a collector that forwards only each event's data.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionDataSourceEventManager.Event
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Flow для трансформации.
 * Получаем исходный Flow событий. Трансформируем на нужные нам данные.
 */
internal class CategoriesMapFlow(
    private val upstream: Flow<Event<List<SbisEmojiCategoryViewModel>>>,
) : Flow<List<SbisEmojiCategoryViewModel>> {

    override suspend fun collect(collector: FlowCollector<List<SbisEmojiCategoryViewModel>>) {
        // Nothing is cached: upstream is collected anew for each subscriber, and each emission
        // waits for downstream to handle it.
        upstream.collect(CategoriesMapCollector(collector))
    }
}
