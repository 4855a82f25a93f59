/*
 * Packs the reactions for ReactionPanel together with the object id, the selected emoji, the
 * anchor tag and the canReact flag; create builds it from ReactionModel items.
 */
package ru.gardetra.sbis.socnet_emotions.reaction_panel

import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import java.util.UUID

/**
 * Модель данных для [ReactionPanel].
 */
data class ReactionPanelModel(
    val reactions: List<SbisEmojiAndCounterViewModel>,
    val objectId: UUID,
    val selected: String,
    val anchorViewTag: String,
    val canReact: Boolean
) {
    companion object {
        fun create(
            reactions: List<ReactionModel>,
            objectId: UUID,
            selected: String,
            anchorViewTag: String,
            canReact: Boolean
        ) = ReactionPanelModel(
            reactions = reactions.map {
                // Each item keeps its order, count and collage photos, so ReactionPanel can still
                // pick the collage view from the first item.
                SbisEmojiAndCounterViewModel(SbisEmojiViewModel(it.emoji), it.count, collageData = it.collageData)
            },
            objectId,
            selected,
            anchorViewTag,
            canReact
        )
    }
}
