/*
 * Connects the reaction pickers to EmotionController, converting each ReactionEntity with
 * toController before calling it. Emotion changes run on the handler's own IO scope and return at
 * once. Picker data is fetched directly on the caller's thread. Search results are turned into
 * emoji categories and published through ReactionDataSourceEventManager rather than returned.
 * Callers reach the shared instance through ReactionsPlugin's singleton component.
 */
package ru.gardetra.sbis.design.reactions.pickers.common

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.ReactionsPlugin
import ru.gardetra.sbis.design.reactions.pickers.utils.toController
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emotion.generated.EmojiDescriptorGroup
import ru.gardetra.sbis.emotion.generated.EmotionBigPicker
import ru.gardetra.sbis.emotion.generated.EmotionController
import ru.gardetra.sbis.emotion.generated.EmotionSmallPicker

internal class ReactionActionHandler {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other launches in this scope.
     * Nothing in this class cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val controller by lazy { EmotionController.instance() }

    /**
     * Fire-and-forget: the caller gets no result and no error from the controller call.
     */
    fun changeEmotion(objectId: UUID, entityType: ReactionEntity, enotion: String) {
        scope.launch {
            EmotionController.instance().changeMyEmotion(
                objectId,
                enotion,
                entityType.toController()
            )
        }
    }

    fun getBigPiker(objectId: UUID, entityType: ReactionEntity): EmotionBigPicker {
        return controller.getBigPicker(objectId, entityType.toController())
    }

    fun getSmallPiker(objectId: UUID, entityType: ReactionEntity): EmotionSmallPicker {
        return controller.getSmallPicker(objectId, entityType.toController())
    }

    /**
     * Suspends while the controller searches and the results are published. Publishing is keyed by
     * panelId, which is the objectId passed by the search listener.
     */
    suspend fun search(panelId: UUID, entityType: ReactionEntity, reqest: String) =
        ReactionDataSourceEventManager.instance().publishCategoryData(
            panelId,
            entityType,
            controller.search(panelId, reqest, entityType.toController()).mapToCategory()
        )

    companion object {
        fun instance(): ReactionActionHandler = ReactionsPlugin.singletonComponent.actionHandler
    }
}

/**
 * Each group becomes one category in the same order. The title is passed for both of its first two
 * arguments, the icon is resolved through IconHelper, and each emoji string becomes one
 * SbisEmojiViewModel. A group with three emojis yields a category with three view models.
 */
internal fun ArrayList<EmojiDescriptorGroup>.mapToCategory(): List<SbisEmojiCategoryViewModel> {
    return map {
        SbisEmojiCategoryViewModel(
            it.title,
            it.title,
            IconHelper.getIcon(it.icon),
            it.emojis.map { emoji -> SbisEmojiViewModel(emoji.emoji) }
        )
    }
}
