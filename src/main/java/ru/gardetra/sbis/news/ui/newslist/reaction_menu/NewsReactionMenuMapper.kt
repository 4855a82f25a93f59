/*
 * Builds the menu item list in a fixed order: REACTIONS first, only when canReact is set, then
 * VIEWS and REPORT, which are always present.
 */
package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import androidx.core.util.Function

/**
 * Класс для формирования списка пунктов меню на основе NewsReactionMenuModel
 */
internal class NewsReactionMenuMapper : Function<NewsReactionMenuModel, List<NewsReactionMenuItem>> {

    override fun apply(value: NewsReactionMenuModel) = mutableListOf<NewsReactionMenuItem>().apply {
        if (value.canReact) {
            add(NewsReactionMenuItem.REACTIONS)
        }
        add(NewsReactionMenuItem.VIEWS)
        add(NewsReactionMenuItem.REPORT)
    }
}
