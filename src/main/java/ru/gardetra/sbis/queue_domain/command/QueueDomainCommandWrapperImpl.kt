/*
 * Wraps the queue repository in RxJava streams that run on BaseInteractor's background schedulers.
 * The repository answers readAsync at once and can later push refreshed data through a callback
 * set with setReadAsyncCallback. getNomenclaturesIfDifferentQueues and getQueues register and
 * enable that callback before reading, so they can use the direct answer if it is usable or wait
 * for a pushed one. They disable the callback after the first accepted result or on disposal.
 * loadQueue and read wrap a single deferred readAsync call.
 */
package ru.gardetra.sbis.queue_domain.command

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import ru.gardetra.electronic.queue.mobile.generated.CloudErrorCode
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedQueuesManagerCallback
import ru.gardetra.electronic.queue.mobile.generated.QueuesAnchor
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.electronic.queue.mobile.generated.QueuesResult
import ru.gardetra.electronic.queue.mobile.generated.SyncedResult
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.R
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.map

/**
 * [QueueDomainCommandWrapper] реализация
 * @param repository репозиторий
 */
internal class QueueDomainCommandWrapperImpl(private val repository: QueueDomainRepository) : QueueDomainCommandWrapper,
    BaseInteractor() {

    /**
     * fromCallable defers the repository read until subscription, so every subscriber triggers its
     * own read.
     */
    private fun createRequest(filter: QueuesFilter): Observable<QueuesResult> = Observable.fromCallable {
        repository.readAsync(filter = filter)
    }

    /**
     * Вернуть номенклатуры без очереди если их удалось найти.
     * @param nomsCkeckedForQueue номенклатуры с очередями
     * @param nomsList полный список номенклатур
     * @return null, если для всех переданных в список номенклатур найдены очереди, [NomsByQueue] в противном случае.
     */
    private fun getNomenclatureWithoutQueues(nomsCkeckedForQueue: ArrayList<ru.gardetra.electronic.queue.mobile.generated.NomsByQueue>, nomsList: ArrayList<Long>): NomsByQueue? {
        // Collects, in input order, each id that no metadata group lists. For example, groups
        // [1,2] and [3] with ids [1,2,3,4] yield [4], which is wrapped with a stub queue.
        val nomsWithoutQueue =  ArrayList<Long>()
        for (nomenclatureId in nomsList)
            if (!nomsCkeckedForQueue.any { noms -> noms.nomenclatureIds.contains(nomenclatureId) })
                nomsWithoutQueue.add(nomenclatureId)

        // Returns null when every id is covered by some group.
        return if (nomsWithoutQueue.isNotEmpty()) return NomsByQueue(Queue.stub(), nomsWithoutQueue) else null
    }

    /**
     * Получить номенклатуры с разными очередями
     * @param queuesResult результат проверки на разные очереди
     * @param nomenclatureIds список номеклатур
     * @return список номенклатур с разными очередями
     */
    private fun getNomenclaturesWithDifferentQueues(queuesResult: QueuesResult,nomenclatureIds: ArrayList<Long>): List<NomsByQueue> =
        queuesResult
            .metadata!!
            .map { queueWithAllowedNoms -> queueWithAllowedNoms.map(nomenclatureIds) }
            .asArrayList()
            .apply { getNomenclatureWithoutQueues(queuesResult.metadata!!, nomenclatureIds)
                ?.let(this::add) }


    /**
     * При получении результата в case CheckDifferentQueues
     * */
    internal fun onQueuesResultWhenCheckDifferentQueues(emitter: SingleEmitter<List<NomsByQueue>>, data: QueuesResult?, nomenclatureIds: ArrayList<Long>, errorCode: CloudErrorCode? = null) {
        // An error code wins over any data and is wrapped in QueueException, which the delegate
        // maps to a message.
        if(errorCode != null) {
            emitter.onError(QueueDomainCommandWrapper.QueueException(errorCode))
            return
        }
        when {
            // Any returned queue means the items can be served together, so an empty list signals
            // no conflict. Otherwise, metadata yields one entry per group plus a stub-queue entry
            // for uncovered ids. With neither queues nor metadata, the no-specialist error is
            // raised.
            data?.queues?.isNotEmpty() == true -> emitter.onSuccess(listOf())
            data != null && data.metadata?.isNotEmpty() == true -> emitter.onSuccess(getNomenclaturesWithDifferentQueues(data, nomenclatureIds))
            else -> emitter.onError(QueueDomainCommandWrapper.QueueNoAvailableSpecialistException())
        }
    }

    override fun getNomenclaturesIfDifferentQueues(
            filter: QueuesListFilter,
            nomenclatureIds: ArrayList<Long>): Single<List<NomsByQueue>> {
        // sub is shared by the callback, the direct-read path and doOnDispose. subDisable clears
        // it, so repeated calls are harmless.
        var sub: Subscription? = null
        val subDisable = {sub?.disable(); sub = null}
        val queuesFilter = filter.queryBuilder().build()
        return Single.create<List<NomsByQueue>> { emitter ->
            sub = repository.setReadAsyncCallback(object : DataRefreshedQueuesManagerCallback() {
                override fun onEvent(result: SyncedResult<QueuesResult, QueuesAnchor, CloudErrorCode>) {
                    // The callback disables itself before handling the event, so only the first
                    // pushed result is processed.
                    subDisable()
                    onQueuesResultWhenCheckDifferentQueues(emitter, result.data, nomenclatureIds, result.errorCode)
                }
            }).apply { enable() }
            val result = repository.readAsync(queuesFilter)
            // A direct result counts only with queues or non-empty metadata. Otherwise the Single
            // waits for the callback event. Any later signal to the emitter is ignored by Single.
            if (result.queues.isNotEmpty() || !result.metadata.isNullOrEmpty()){
                subDisable()
                onQueuesResultWhenCheckDifferentQueues(emitter, result, nomenclatureIds)
            }
        }
            .compose(getSingleBackgroundSchedulers())
            .doOnDispose { subDisable() }
    }

    override fun getQueues(filter: QueuesFilter, isOnlyFromCallback: Boolean): Observable<Triple<List<Queue>, Boolean, Int>> {
        var sub: Subscription? = null
        var hash: Long? = null
        val pageSize = filter.pagination.pageSize
        // hash is filled from the direct read and is used to match callback events to this filter.
        return Observable.create<QueuesResult> { emitter ->
            sub = repository.setReadAsyncCallback(object : DataRefreshedQueuesManagerCallback() {
                override fun onEvent(result: SyncedResult<QueuesResult, QueuesAnchor, CloudErrorCode>) {
                    val queuesCount = result.data?.queues?.count()
                    // Events are accepted only after the direct read has set hash, with the same
                    // filter hash and at most one page of queues. With pageSize 20, an event with
                    // 25 queues is skipped, while one with 20 is emitted and stops the callback.
                    // The Observable never completes on its own.
                    if(hash != null && hash == result.filterHash && queuesCount != null && queuesCount <= pageSize) {
                        sub?.disable(); sub = null
                        result.data?.let { emitter.onNext(it) }
                    }
                }
            }).apply { enable() }
            with(repository.readAsync(filter)) {
                hash = filterHash
                // The direct result is emitted only when it has queues and the caller did not ask
                // for callback-only data.
                if(!queues.isNullOrEmpty() && !isOnlyFromCallback)
                    emitter.onNext(this)
            }
        }
            .map { result -> Triple(result.queues.map { it.map() }, result.haveMore, result.queuesCount?:0) }
            .compose(getObservableBackgroundSchedulers())
            .doOnDispose {sub?.disable(); sub = null  }
    }

    /**
     * Performs one plain read with no refresh callback and wraps each mapped queue as a BaseItem
     * page.
     */
    override fun loadQueue(filter: QueuesFilter): Observable<PagedListResult<BaseItem<Queue>>> =
        createRequest(filter)
            .map { result ->
                PagedListResult<BaseItem<Queue>>(result.queues.map { BaseItem(it.map()) }, result.haveMore)
            }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Only the first queue is taken. An empty list makes first() throw, which reaches the
     * subscriber as onError.
     */
    override fun read(filter: QueuesListFilter): Observable<Pair<Queue, Long>> =
        createRequest(filter = filter.queryBuilder().build())
            .map { result -> Pair(result.queues.first().map(), result.filterHash) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Registers the given callback on a background thread and emits the Subscription, which the
     * caller must disable itself.
     */
    override fun subscribeDataRefreshedCallback(callback: DataRefreshedQueuesManagerCallback): Observable<Subscription>  =
        Observable
            .fromCallable { repository.setReadAsyncCallback(callback) }
            .compose(getObservableBackgroundSchedulers())
}

/**
 * Mapping QueuesResult to PagedListResult of BaseItem with Queue
 */
fun QueuesResult.mapToBaseItemList(): PagedListResult<BaseItem<Queue>> {
    // The filter hash is passed as text under MASTER_FILTER_HASH_KEY, and each queue is tagged
    // with R.id.queue_domain_id.
    val metaInfo = hashMapOf("MASTER_FILTER_HASH_KEY" to filterHash.toString())
    return PagedListResult(
            queues.map { toBaseItem(R.id.queue_domain_id, it.map()) },
            haveMore,
            metaInfo
    )
}
