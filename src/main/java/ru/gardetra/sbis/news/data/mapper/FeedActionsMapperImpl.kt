/*
 * Turns a feed's action options into menu action objects and orders them for display. apply wraps
 * each option in a subtype chosen by its action. It drops link-based options when the feed has no
 * external URL. It then sorts what remains by the rank from sortCondition.
 */
package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.news.data.model.ComplainAction
import ru.gardetra.sbis.news.data.model.CopyLinkAction
import ru.gardetra.sbis.news.data.model.EditAction
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.news.data.model.RepostAction
import ru.gardetra.sbis.news.data.model.ShareOutAction
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.Feed

internal class FeedActionsMapperImpl: FeedActionsMapper {

    /**
     * Gives the menu rank, where a lower rank comes first. Both favorite states share rank 2. Any
     * action not listed gets Int.MAX_VALUE and so goes after HIDE (7). sortedBy is stable, so
     * unlisted actions keep their input order among themselves.
     */
    private fun sortCondition(action: ActionOnNews): Int {
        return when (action) {
            ActionOnNews.EDIT -> 0
            ActionOnNews.RESTORE -> 1
            ActionOnNews.FAVORITE_SELECT,
            ActionOnNews.FAVORITE_UNSELECT -> 2
            ActionOnNews.SHARE_EXTERNAL -> 3
            ActionOnNews.SHARE -> 4
            ActionOnNews.GET_LINK -> 5
            ActionOnNews.REPORT -> 6
            ActionOnNews.HIDE -> 7
            else -> Int.MAX_VALUE
        }
    }

    override fun apply(feed: Feed): List<MenuOptionNewsAction> {
        return feed.actionOptions.mapNotNull { options ->
            when (options.action) {
                ActionOnNews.REPORT -> ComplainAction(options)
                ActionOnNews.EDIT -> EditAction(options)
                // The repost target is objectId when canOpenRepost is true, otherwise eventId.
                ActionOnNews.SHARE -> RepostAction(
                    RepostWizardParams(
                        if (feed.canOpenRepost) feed.objectId else feed.eventId,
                        feed.repostWarning,
                        feed.availableRepostDestinations
                    ),
                    options
                )
                // With a null externalUrl, let returns null and mapNotNull drops the option, so
                // neither share-out nor copy-link is shown.
                ActionOnNews.SHARE_EXTERNAL -> feed.externalUrl?.let {
                    ShareOutAction(
                        it,
                        options
                    )
                }
                ActionOnNews.GET_LINK -> feed.externalUrl?.let {
                    CopyLinkAction(
                        it,
                        options
                    )
                }
                else -> MenuOptionNewsAction(options)
            }
        }.sortedBy { sortCondition(it.controllerAction) }
    }
}
