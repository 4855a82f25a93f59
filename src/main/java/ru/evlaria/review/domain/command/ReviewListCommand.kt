/*
 * Adapts a ReviewRepository to the list-command interface. list and refresh each wrap a blocking
 * repository call in an Observable, convert the raw ListResult into a PagedListResult with the
 * injected mapper and apply the base class's background schedulers. subscribeDataRefreshedEvent
 * does the same without mapping. Nothing runs until subscription, and each new subscription
 * repeats the repository call.
 */
package ru.evlaria.review.domain.command

import io.reactivex.Observable
import java.util.HashMap
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.service.generated.ListResult

/**
 * The mapper is passed straight to map, so it has to serve as an Rx mapping function.
 */
class ReviewListCommand(
    private val reviewRepository: ReviewRepository,
    private val mapper: BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>,
            PagedListResult<BaseItem<Any>>>
) : BaseCommand(),
    BaseListObservableCommand<PagedListResult<BaseItem<Any>>, ReviewFilter, DataRefreshedCallback> {

    override fun list(filter: ReviewFilter): Observable<PagedListResult<BaseItem<Any>>> {
        // fromCallable defers the call until subscription. A repository exception arrives as
        // onError, and in RxJava 2 so does a null result.
        return Observable.fromCallable {
            reviewRepository.list(filter)
        }
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Differs from list only in which repository method it calls; mapping and threading are the
     * same.
     */
    override fun refresh(filter: ReviewFilter): Observable<PagedListResult<BaseItem<Any>>> {
        return Observable.fromCallable {
            reviewRepository.refresh(filter)
        }
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())
    }

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCallback): Observable<Subscription> =
        Observable.fromCallable {
            // The Subscription is only emitted here; this class keeps no reference to it.
            reviewRepository.subscribeDataRefreshedEvent(callback)
        }
            .compose(getObservableBackgroundSchedulers())
}
