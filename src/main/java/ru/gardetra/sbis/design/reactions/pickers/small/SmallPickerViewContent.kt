/*
 * Builds the small picker's view from the cloud panel of ReactionPanelProvider for the stored
 * object and entity.
 */
package ru.gardetra.sbis.design.reactions.pickers.small

import android.view.View
import android.view.ViewGroup
import java.util.UUID
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider

/** @SelfDocumented */
internal class SmallPickerViewContent(
    private val objectId: UUID,
    private val entityType: ReactionEntity,
    private val reactionPanelProvider: ReactionPanelProvider = ReactionPanelProvider()
) : ViewContent {

    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        // Both the more button and any selection change close the hosting container. The big
        // picker settings are given the container fragment's parent fragment manager.
        return reactionPanelProvider.getCloudViewPanel(
            context = containerFragment.requireContext(),
            objectId = objectId,
            entity = entityType,
            moreButtonClickListener = { containerFragment.viewModel.closeContainer() },
            selectionChangeListener = { _, _ -> containerFragment.viewModel.closeContainer() },
            bigPickerSettings = ReactionPickerSettings(containerFragment.parentFragmentManager)
        )
    }

    /**
     * Returning false stops the container from adding its default horizontal offset to this
     * content.
     */
    override fun useDefaultHorizontalOffset() = false

}
