// Stand-in for the native core's social network service (news feed) and the cloud behind it, which can't be had here.
// SocnetService gives the core's own controller proxies; the feed controller's natives keep the news that were created
// and saved through it in memory (newest first, paged by anchor and count, filtered by the search text) and marks them read
// by the user's action, and the wall controller lists those of one channel (a group's wall) the same way; the
// other controllers' natives are inert (they do nothing and answer false, zero or null). Nothing is sent anywhere.
package ru.gardetra.sbis.socnet.generated

import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.service.generated.ListResult

@Implements(SocnetService::class)
class ShadowSocnetService {

    companion object {
        private val service: SocnetService by lazy {
            object : SocnetService() {
                private val feedController = FeedController.CppProxy(1)
                private val feedFilterController = FeedFilterController.CppProxy(1)
                private val interviewController = InterviewController.CppProxy(1)
                private val ratingController = RatingController.CppProxy(1)
                private val wallController = WallController.CppProxy(1)

                override fun getFeedController(): FeedController = feedController
                override fun getFeedFilterController(): FeedFilterController = feedFilterController
                override fun getInterviewController(): InterviewController = interviewController
                override fun getRatingController(): RatingController = ratingController
                override fun getWallController(): WallController = wallController
            }
        }

        @JvmStatic
        @Implementation
        fun instance(): SocnetService = service
    }
}

@Implements(FeedController.CppProxy::class)
class ShadowFeedControllerProxy {

    @Implementation
    protected fun native_create(nativeRef: Long): Feed =
        Feed(eventId = UUID.randomUUID(), objectId = UUID.randomUUID(), channel = UUID(0, 0), dateTime = Date())

    @Implementation
    protected fun native_update(nativeRef: Long, m: Feed): Feed {
        m.anchor = FeedAnchor(event = m.eventId)
        feeds.removeAll { it.eventId == m.eventId }
        feeds.add(m)
        return m
    }

    @Implementation
    protected fun native_delete(nativeRef: Long, id: UUID): Boolean = feeds.removeAll { it.eventId == id }

    @Implementation
    protected fun native_read(nativeRef: Long, id: UUID): Feed? = feeds.firstOrNull { it.eventId == id }

    @Implementation
    protected fun native_read(nativeRef: Long, id: UUID, screenId: Long): Feed? = native_read(nativeRef, id)

    @Implementation
    protected fun native_list(nativeRef: Long, f: FeedListFilter): ListResult<Feed, HashMap<String, String>> = page(f)

    @Implementation
    protected fun native_refresh(nativeRef: Long, f: FeedListFilter): ListResult<Feed, HashMap<String, String>> = page(f)

    /** The user's action on a news item: the read mark is kept; the cloud's other actions aren't available. */
    @Implementation
    protected fun native_takeAction(nativeRef: Long, id: UUID, action: ActionOnNews): CommandStatus {
        val flags = feeds.firstOrNull { it.eventId == id || it.objectId == id }?.flags
            ?: return CommandStatus(ErrorCode.NOT_AVAILABLE, "no news $id")
        when (action) {
            ActionOnNews.MARK_READ -> flags.isRead = true
            else -> return CommandStatus(ErrorCode.NOT_AVAILABLE, "$action is not available")
        }
        return CommandStatus()
    }

    @Implementation
    protected fun native_takeActionAsync(nativeRef: Long, id: UUID, action: ActionOnNews) {
        native_takeAction(nativeRef, id, action)
    }

    private fun page(f: FeedListFilter): ListResult<Feed, HashMap<String, String>> =
        page(null, f.searchText, f.anchor, f.count)

    companion object {
        private val feeds = CopyOnWriteArrayList<Feed>()

        /** The saved news (of [channel], or all), newest first, filtered by [searchText], after [anchor], [count] of them. */
        internal fun page(channel: UUID?, searchText: String?, anchor: FeedAnchor?, count: Int): ListResult<Feed, HashMap<String, String>> {
            val query = searchText?.takeIf { it.isNotBlank() }
            val all = feeds.sortedByDescending { it.dateTime }
                .filter { channel == null || it.channel == channel }
                .filter { query == null || it.title.orEmpty().contains(query, ignoreCase = true) }
            val start = anchor?.event?.let { event -> all.indexOfFirst { it.eventId == event } + 1 } ?: 0
            val rest = all.drop(start)
            val size = if (count > 0) count else rest.size
            return ListResult(ArrayList(rest.take(size)), rest.size > size)
        }

        /** Forget every saved news item (the core's storage is per process; a test starts empty). */
        @JvmStatic
        fun reset() = feeds.clear()
    }
}

@Implements(WallController.CppProxy::class)
class ShadowWallControllerProxy {

    @Implementation
    protected fun native_list(nativeRef: Long, f: WallFilter): ListResult<Feed, HashMap<String, String>> =
        ShadowFeedControllerProxy.page(f.channel, f.searchText, f.anchor, f.count)

    @Implementation
    protected fun native_refresh(nativeRef: Long, f: WallFilter): ListResult<Feed, HashMap<String, String>> = native_list(nativeRef, f)
}
