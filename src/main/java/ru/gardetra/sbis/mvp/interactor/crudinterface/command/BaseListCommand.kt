/*
 * Loads pages of a list from the repository and hands them on as PagedListResult. For list and
 * refresh, the repository call runs only when the Observable is subscribed. Its result then goes
 * through mapper, then through the optional processor that a subclass picks by isRefresh, and
 * finally through the fetch schedulers.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команда списка поверх [repository]: результат репозитория преобразуется [mapper]
 * в страницу элементов [ITEM].
 */
open class BaseListCommand<ITEM, RESULT, FILTER, CALLBACK>(
    protected val repository: BaseListRepository<RESULT, FILTER, CALLBACK>,
    protected val mapper: Function<RESULT, PagedListResult<ITEM>>
) : BaseCommand(), BaseListObservableCommand<PagedListResult<ITEM>, FILTER, CALLBACK> {

    /**
     * isRefresh is false here, so a subclass processor can handle a cached read differently from a
     * refresh.
     */
    override fun list(filter: FILTER): Observable<PagedListResult<ITEM>> =
        fetch(isRefresh = false) { repository.list(filter) }

    override fun refresh(filter: FILTER): Observable<PagedListResult<ITEM>> =
        fetch(isRefresh = true) { repository.refresh(filter) }

    /**
     * The repository subscribes the callback only when the Observable is subscribed. The emitted
     * Subscription is the one the repository returned.
     */
    override fun subscribeDataRefreshedEvent(callback: CALLBACK): Observable<Subscription> =
        Observable.fromCallable { repository.subscribeDataRefreshedEvent(callback) }
            .compose(getObservableBackgroundSchedulers())

    /** Обработка страницы после преобразования (null - без обработки). */
    protected open fun getAfterMappingProcessor(isRefresh: Boolean): Function<PagedListResult<ITEM>, PagedListResult<ITEM>>? = null

    /** Потоки, в которых читается список. */
    protected open fun getFetchBackgroundSchedulers(): ObservableTransformer<PagedListResult<ITEM>, PagedListResult<ITEM>> =
        getObservableBackgroundSchedulers()

    /**
     * The steps run in a fixed order: map, then process, then compose. Composing last places the
     * callable, the mapper and the processor under the threads set by
     * getFetchBackgroundSchedulers. In RxJava 2, a null from source or mapper ends the stream with
     * a NullPointerException error.
     */
    private fun fetch(isRefresh: Boolean, source: () -> RESULT): Observable<PagedListResult<ITEM>> {
        val mapped = Observable.fromCallable(source).map(mapper)
        // With no processor, the mapped stream is returned unchanged.
        val processed = getAfterMappingProcessor(isRefresh)?.let { mapped.map(it) } ?: mapped
        return processed.compose(getFetchBackgroundSchedulers())
    }
}
