/*
 * Implements the reactions feature contract by forwarding the picker and panel requests to three
 * collaborators passed in through the constructor, each with a default instance: the small picker,
 * the big picker and the panel provider. The caller's parameters are handed to those collaborators
 * by name, unchanged. The authors panel is built by the authors fragment's factory and shown under
 * a fixed tag, so a repeat request is ignored while a fragment with that tag is already registered
 * in the same fragment manager.
 */
package ru.gardetra.sbis.design.reactions

import android.content.Context
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionMoreButtonClickListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.communication_decl.reactions.ReactionSelectionChangeListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.reactions.authors.host.ReactionAuthorsFragment
import ru.gardetra.sbis.design.reactions.pickers.big.ReactionPicker
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider
import ru.gardetra.sbis.design.reactions.pickers.small.ReactionSmallPicker

/** @SelfDocumented */
internal class ReactionsFeatureImpl(
    private val smallPicker: ReactionSmallPicker = ReactionSmallPicker(),
    private val reactionPicker: ReactionPicker = ReactionPicker(),
    private val reactionPanelProvider: ReactionPanelProvider = ReactionPanelProvider(),
) : ReactionsFeature {

    override fun showReactionSmallPicker(
        fragmentManager: FragmentManager,
        objectId: UUID,
        viewForAnchor: View,
        dataSource: ReactionEntity,
    ) {
        // The caller's dataSource becomes the picker's entity, and viewForAnchor becomes the view
        // the picker is anchored to.
        smallPicker.show(
            fragmentManager = fragmentManager,
            objectId = objectId,
            entity = dataSource,
            anchor = viewForAnchor,
        )
    }

    override fun showReactionPicker(
        context: Context,
        fragmentManager: FragmentManager,
        isBottomSheetAnimated: Boolean,
        objectId: UUID,
        reactionEntity: ReactionEntity,
    ) {
        // isBottomSheetAnimated is passed on as the animated flag, so the caller decides whether
        // the bottom sheet animates.
        reactionPicker.show(
            context = context,
            objectId = objectId,
            entity = reactionEntity,
            fragmentManager = fragmentManager,
            animated = isBottomSheetAnimated,
        )
    }

    override fun createReactionSmallPickerView(
        context: Context,
        id: UUID,
        data: ReactionEntity,
        reactionMoreButtonClickListener: ReactionMoreButtonClickListener?,
        selectionChangeListener: ReactionSelectionChangeListener?,
        settings: ReactionPickerSettings?,
    ): View {
        // Returns the provider's view as is, and null listeners or settings are passed through as
        // null; settings reaches the provider as bigPickerSettings.
        return reactionPanelProvider.getCloudViewPanel(
            context = context,
            objectId = id,
            entity = data,
            moreButtonClickListener = reactionMoreButtonClickListener,
            selectionChangeListener = selectionChangeListener,
            bigPickerSettings = settings,
        )
    }

    override fun showReactionAuthorsPanel(fragmentManager: FragmentManager, id: UUID) {
        // Looks the fragment up by the same tag used in show below, so tapping twice while the
        // panel is open does not stack a second copy.
        if (fragmentManager.findFragmentByTag(REACTION_AUTHORS_PANEL_TAG) != null) return
        val fragmentToShow = getReactionAuthorsPanel(id)
        fragmentToShow.show(fragmentManager, REACTION_AUTHORS_PANEL_TAG)
    }

    /**
     * Builds the panel for the given id without showing it; callers that use this directly skip
     * the duplicate check above.
     */
    override fun getReactionAuthorsPanel(id: UUID): DialogFragment =
        ReactionAuthorsFragment.newPanelInstance(id)

    private companion object {
        // The tag must stay the same in the lookup and in show, or the duplicate check stops
        // matching.
        const val REACTION_AUTHORS_PANEL_TAG = "REACTION_AUTHORS_PANEL_TAG"
    }
}
