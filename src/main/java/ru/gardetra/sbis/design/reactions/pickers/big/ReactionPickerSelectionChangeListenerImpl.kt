/*
 * Applies the reaction picked in the emoji picker and then closes the picker. The listener is
 * parcelable and keeps only objectId and entity. It acts only when the finder resolves a parent
 * Fragment. It then hands the emoji id to the handler and closes the picker through that
 * fragment's parentFragmentManager.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import android.content.Context

import androidx.fragment.app.Fragment

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.finder.DefaultFragmentFinder
import ru.gardetra.sbis.common.util.finder.HandlerFinderProvider
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionActionHandler
import ru.gardetra.sbis.emoji.api.SbisEmojiPicker
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.model.EmojiId

@Parcelize
internal class ReactionPickerSelectionChangeListenerImpl(
    private val objectId: UUID,
    private val entity: ReactionEntity
) : SbisEmojiSelectionChangeListener {

    override fun onSelectionChanged(
        deselectedId: EmojiId?,
        selectedId: EmojiId?,
        appContext: Context,
        handlerFinderProvider: HandlerFinderProvider
    ) {
        handlerFinderProvider.getFinder(DefaultFragmentFinder.Provider())
            .findParentFragment(Fragment::class)?.run {
                // The selected id is used when present, otherwise the deselected id. At least one
                // must be non-null, or the !! throws.
                ReactionActionHandler.instance().changeEmotion(objectId, entity, (selectedId ?: deselectedId!!).id)
                // changeEmotion only launches a coroutine, so the picker closes without waiting
                // for the change to be applied.
                SbisEmojiPicker.closeEmojiPicker(parentFragmentManager)
            }
    }
}
