/*
 * Runs feed controller actions on a news item given its UUID as a string and, when the action is
 * HIDE, also records the item as blocked locally. There are three entry points: a synchronous call
 * wrapped in a Single, an async posting wrapped in a Completable, and a suspend variant on the IO
 * dispatcher. Each makes the controller call first and does the local block only after that call
 * returns without throwing.
 */
package ru.gardetra.sbis.news.data.interactor

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.FeedController

internal class NewsActionHandlerImpl(
    private val controller: DependencyProvider<FeedController>,
    private val blockingService: NewsBlockingService?
) : BaseInteractor(), NewsActionHandler {

    /**
     * Blocks synchronously, so the local set and change event are updated before the caller's
     * stream completes; does nothing without a blocking service.
     */
    private fun performBlockAction(objectUuid: String, actionType: ActionOnNews) {
        if (actionType == ActionOnNews.HIDE) {
            blockingService?.blockNews(objectUuid)
        }
    }

    @SuppressLint("CheckResult")
    override fun getActionSingle(objectUuid: String, actionType: ActionOnNews): Single<CommandStatus> {
        return Single
            .fromCallable {
                controller.get()
                    .takeAction(UUIDUtils.fromString(objectUuid)!!, actionType)
                    .apply { performBlockAction(objectUuid, actionType) }
            }.compose(getSingleBackgroundSchedulers())
    }

    override fun getAsyncAction(objectUuid: String, actionType: ActionOnNews): Completable {
        return Completable
            .fromAction {
                controller.get()
                    .takeActionAsync(UUIDUtils.fromString(objectUuid)!!, actionType)
                performBlockAction(objectUuid, actionType)
            }.compose(getCompletableBackgroundSchedulers())
    }

    override suspend fun runAsyncAction(objectUuid: String, actionType: ActionOnNews) {
        withContext(Dispatchers.IO) {
            controller.get()
                .takeActionAsync(UUIDUtils.fromString(objectUuid)!!, actionType)
            performBlockAction(objectUuid, actionType)
        }
    }
}
