/*
 * Tags reaction panel data with the object id and entity type, then broadcasts it over three
 * shared flows: category lists, current emoji-with-counter lists and the selected emoji id. Each
 * publish method wraps its arguments in an Event and suspends in emit, while instance() fetches
 * the manager held by the plugin component.
 */
package ru.gardetra.sbis.design.reactions.pickers.common

import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.ReactionsPlugin
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/** Рассылает события об изменении данных панелей реакций. */
internal class ReactionDataSourceEventManager {
    /**
     * Created without replay or buffer, so emit suspends until every current collector takes the
     * value, and an event sent while nobody collects is lost.
     */
    val currentItemsFlow = MutableSharedFlow<Event<List<SbisEmojiAndCounterViewModel>>>()
    val selectedItemFlow = MutableSharedFlow<Event<EmojiId>>()
    val categoryFlow = MutableSharedFlow<Event<List<SbisEmojiCategoryViewModel>>>()

    suspend fun publishCategoryData(
        objectId: UUID,
        entityType: ReactionEntity,
        searchData: List<SbisEmojiCategoryViewModel>
    ) {
        categoryFlow.emit(Event(objectId, entityType, searchData))
    }

    suspend fun publishCurrentItemData(
        objectId: UUID,
        entityType: ReactionEntity,
        currentItems: List<SbisEmojiAndCounterViewModel>
    ) {
        currentItemsFlow.emit(Event(objectId, entityType, currentItems))
    }

    suspend fun publishSelectData(
        objectId: UUID,
        entityType: ReactionEntity,
        selection: EmojiId
    ) {
        selectedItemFlow.emit(Event(objectId, entityType, selection))
    }


    companion object {
        fun instance(): ReactionDataSourceEventManager =
            ReactionsPlugin.singletonComponent.reactionDataSourceEventManager
    }

    /**
     * All three publish methods pass a non-null panelId and entityType, so the null defaults never
     * come from this class.
     */
    data class Event<T>(val panelId: UUID? = null, val entityType: ReactionEntity? = null, val data: T)
}
