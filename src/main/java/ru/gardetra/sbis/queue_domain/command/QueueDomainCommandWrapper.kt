package ru.gardetra.sbis.queue_domain.command

import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Pair
import kotlin.Triple
import ru.gardetra.electronic.queue.mobile.generated.CloudErrorCode
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedQueuesManagerCallback
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Domain command wrapper for queues reading
 */
interface QueueDomainCommandWrapper {

    /**
     * Command for loading list of queues
     *
     * @param filter queue filter
     */
    fun loadQueue(filter: QueuesFilter): Observable<PagedListResult<BaseItem<Queue>>>

    /**
     * Get list of queues
     *
     * @param filter queue filter
     * @param isOnlyFromCallback is need result only from callback
     */
    fun getQueues(filter: QueuesFilter, isOnlyFromCallback: Boolean = false): Observable<Triple<List<Queue>, Boolean, Int>>

    /**
     * Read single queue
     */
    fun read(filter: QueuesListFilter): Observable<Pair<Queue, Long>>

    /**
     * Get list of nomenclatures the use different queues
     */
    @Throws(
        QueueException::class,
        QueueNoAvailableSpecialistException::class
    )
    fun getNomenclaturesIfDifferentQueues(filter: QueuesListFilter, nomenclatureIds: ArrayList<Long>): Single<List<NomsByQueue>>

    /**
     * Subscribe to queue list change
     *
     * @param callback DataRefreshedQueuesManagerCallback
     */
    fun subscribeDataRefreshedCallback(callback: DataRefreshedQueuesManagerCallback): Observable<Subscription>

    /**
     * Built without a message, so getMessage() returns null; callers must branch on errorCode to
     * tell failures apart.
     */
    class QueueException(val errorCode: CloudErrorCode) : Exception()

    /**
     * Thrown when no specialist is available
     */
    class QueueNoAvailableSpecialistException : Exception()
}
