/*
 * Builds and shows the context menu of a news item, optionally with a reaction picker above it.
 * show creates an instance and calls showMenu. showMenu maps the model to the allowed items, turns
 * them into menu items keyed by enum name, and routes selections back to the listener through that
 * name. model.anchorTag chooses between placing the menu against a tagged view and using screen
 * locators. model.canReact chooses between a menu with the emoji factory on top and a plain menu.
 */
package ru.gardetra.sbis.news.ui.newslist.reaction_menu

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
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showWithTopContent

import timber.log.Timber

/**
 * Диалог для контекстного меню действий для новости
 */
internal class NewsReactionMenu private constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val selectionListener: NewsReactionMenuItemClickListener,
    private val mapper: NewsReactionMenuMapper
) {
    companion object {
        /**
         * Отображает окно меню
         */
        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            model: NewsReactionMenuModel,
            selectionListener: NewsReactionMenuItemClickListener
        ) {
            // The constructor is private, so show is the only entry point, and each call builds a
            // new menu with its own mapper.
            val menu = NewsReactionMenu(
                context,
                fragmentManager,
                selectionListener,
                NewsReactionMenuMapper()
            )
            menu.showMenu(model)
        }
    }

    private fun showMenu(model: NewsReactionMenuModel) {
        val sbisItems = mapper.apply(model).map { it.toSbisMenuItem(context) }
        val sbisMenu = SbisMenu(children = sbisItems).apply {
            // Only selections are handled, not deselections, and the last item of the list is
            // taken as the one just picked.
            setSelectedItemsChangeListener { items, isSelected ->
                if (isSelected) {
                    // Item ids are the enum names set by toSbisMenuItem, so fromValue maps them
                    // back, and an unknown id yields null.
                    NewsReactionMenuItem.fromValue(
                        id = items.last().id
                    )?.let {
                        selectionListener.onItemClicked(it)
                    } ?: runCatching {
                        throw IllegalArgumentException("Не поддерживаемый пункт меню $${items.last()}")
                    }.onFailure { Timber.e(it, "") }
                }
            }
        }

        // With a tag, both locators target the tagged view, aligned to its top and left with
        // innerPosition set.
        val (verticalLocator, horizontalLocator) = if (model.anchorTag != null) {
            TagAnchorVerticalLocator(
                verticalLocator = AnchorVerticalLocator(
                    VerticalAlignment.TOP,
                    innerPosition = true
                ),
                anchorTag = model.anchorTag
            ) to
                    TagAnchorHorizontalLocator(
                        horizontalLocator = AnchorHorizontalLocator(
                            HorizontalAlignment.LEFT,
                            innerPosition = true
                        ),
                        anchorTag = model.anchorTag
                    )
        } else {
            ScreenVerticalLocator() to ScreenHorizontalLocator()
        }
        if (model.canReact) {
            sbisMenu
                .showWithTopContent(
                    fragmentManager,
                    verticalLocator,
                    horizontalLocator,
                    externalViewFactory = NewsMenuEmojiFactory(model.counterId, ReactionEntity.NEWS),
                )
        } else {
            sbisMenu.showMenu(
                fragmentManager = fragmentManager,
                verticalLocator = verticalLocator,
                horizontalLocator = horizontalLocator
            )
        }
    }
}
