/*
 * Shows the options menu for a single comment. CommentMenuMapper turns the transfer model into
 * menu items, the given selection listener is attached, and the menu is placed either next to a
 * tagged anchor view or by screen locators. When the comment allows reactions, an emoji picker
 * built by CommentMenuEmojiFactory is shown above the items; otherwise the plain menu is shown.
 * Callers go through the companion's show, which builds a fresh instance for each call.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.menu

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showWithTopContent
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentMenuMapper
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

internal class CommentOptionMenu(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val mapper: CommentMenuMapper,
    private val selectionListener: MenuItemsSelectListener,
) {

    /**
     * Locators are chosen before branching, so both display paths place the menu the same way.
     */
    private fun showMenu(model: CommentOptionsTransferModel) {
        val menu = SbisMenu(mapper.apply(model))
        menu.setSelectedItemsChangeListener(selectionListener)
        // With an anchor tag, the menu is aligned to the top and right of the view carrying that
        // tag; with a null tag, it falls back to screen-based placement.
        val (verticalLocator, horizontalLocator) =
            model.popupMenuAnchorTag?.let { tag ->
                val verticalLocator = TagAnchorVerticalLocator(
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP),
                    anchorTag = tag
                )
                val horizontalLocator = TagAnchorHorizontalLocator(
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT),
                    anchorTag = tag
                )
                verticalLocator to horizontalLocator
            } ?: (ScreenVerticalLocator() to ScreenHorizontalLocator())
        // The picker targets the comment identified by messageUuid and always uses the
        // NEWS_COMMENT entity type.
        if (model.canReact) {
            val emojiFactory = CommentMenuEmojiFactory(
                panelId = model.messageUuid,
                entytyType =  ReactionEntity.NEWS_COMMENT
            )
            menu.showWithTopContent(
                fragmentManager,
                verticalLocator = verticalLocator,
                horizontalLocator = horizontalLocator,
                externalViewFactory = emojiFactory,
            )
        } else {

            menu.showMenu(
                fragmentManager,
                verticalLocator = verticalLocator,
                horizontalLocator = horizontalLocator,
            )
        }
    }

    companion object {
        /**
         * Creates a new mapper from the given context on every call, so no menu state is kept
         * between shows.
         */
        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            model: CommentOptionsTransferModel,
            selectionListener: MenuItemsSelectListener,
        ) {
            CommentOptionMenu(
                context = context,
                fragmentManager = fragmentManager,
                mapper = CommentMenuMapper(context),
                selectionListener = selectionListener,
            ).showMenu(model)
        }
    }
}
