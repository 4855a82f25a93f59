/*
 * Serves news items from a FeedController, obtained from the provider on every call. list and
 * refresh forward the filter. The refresh subscription goes to the controller's dataRefreshed
 * event. Reads pass the current session id from sessionHelper. On the CRUD side only reading
 * works: create, update and delete throw NotImplementedError instead of returning a value.
 */
package ru.gardetra.sbis.news.data.repository

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedListFilter

/**
 * Имплементация [NewsRepository].
 *
 * @param controller - сервис новостей
 */
internal open class NewsRepositoryImpl constructor(
        private val controller: DependencyProvider<FeedController>,
        private val forFeed: Boolean,
        private val sessionHelper: NewsSessionHelper,
) : NewsRepository {

    /**
     * Errors from the controller surface as SbisException to the caller.
     */
    @Throws(SbisException::class)
    override fun list(filter: FeedListFilter): ListResult<Feed, HashMap<String, String>> = controller.get().list(filter)

    override fun refresh(filter: FeedListFilter): ListResult<Feed, HashMap<String, String>> = controller.get().refresh(filter)

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedFeedControllerCallback): Subscription = controller.get().dataRefreshed().subscribe(callback)

    /**
     * Callers get an error, not null, so they must not use this path.
     */
    override fun create(): Feed? = throw NotImplementedError("Create news feature not implemented")

    /**
     * The session id is read at call time, so a changed session applies to later reads.
     */
    override fun read(uuid: UUID): Feed? = controller.get().read(uuid, sessionHelper.sessionId)

    /**
     * Only this cache read uses forFeed, passing it to readRefresh together with the session id.
     */
    override fun readFromCache(uuid: UUID): Feed? = controller.get().readRefresh(uuid, sessionHelper.sessionId, forFeed)

    override fun update(entity: Feed): Feed? = throw NotImplementedError("Update news feature not implemented")

    override fun delete(uuid: UUID): Boolean = throw NotImplementedError("Delete news feature not implemented")

}
