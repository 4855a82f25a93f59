package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.socnet.generated.ActionOnNews

/**
 * Action handler for news items.
 */
interface NewsActionHandler {

    /** Wraps a synchronous action call into a Single object. */
    fun getActionSingle(objectUuid: String, actionType: ActionOnNews): Single<CommandStatus>

    /** Post action execution. Returned completable completes when action is posted. */
    fun getAsyncAction(objectUuid: String, actionType: ActionOnNews): Completable

    /** Post action execution. Returns when action is posted. */
    suspend fun runAsyncAction(objectUuid: String, actionType: ActionOnNews)
}
