package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.Invitation

/**
 * Маппер приглашения новости; у новости без приглашения оно пустое.
 */
class InvitationDataMapper : Function<Feed, InvitationData> {

    override fun apply(feed: Feed): InvitationData = InvitationData(feed.eventId, feed.invitation ?: Invitation())
}
