package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Маппер действий с новостью в пункты меню, упорядоченные для показа.
 */
internal interface FeedActionsMapper {

    /** Пункты меню действий с новостью [feed]. */
    fun apply(feed: Feed): List<MenuOptionNewsAction>
}
