/*
 * Builds the reaction picker view that sits above a comment's options menu, taking it from the
 * reactions feature exposed by the plugin's singleton component; picking a reaction or dismissing
 * the picker closes the whole container.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.ExternalViewFactory
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin

@Parcelize
internal class CommentMenuEmojiFactory(
    private val panelId: UUID,
    private val entytyType: ReactionEntity
): ExternalViewFactory {

    /**
     * Both callbacks ignore their arguments and close the container. Throws IllegalStateException
     * when the dependency has no reactions feature, so callers never get a fallback view.
     */
    override fun createView(context: Context, container: SbisContainerImpl, mainContentContainer: ViewGroup): View {
        val reactions = SocnetCommentPlugin.singletonComponent
            .dependency.reactionsFeature
            ?.createReactionSmallPickerView(
            context,
            panelId,
            entytyType,
            { container.viewModel.closeContainer() },
            { _, _ -> container.viewModel.closeContainer() },
            ReactionPickerSettings(container.parentFragmentManager)
        )

        return reactions ?: error("Фича эмоций недоступна, невозможно создать пикер эмоций.")
    }
}
