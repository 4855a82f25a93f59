/*
 * Runs the news-list read actions on the feed filter controller away from the caller's thread.
 * Each call wraps a blocking controller call in an RxJava source subscribed on the io scheduler,
 * so nothing happens until subscription.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.news.data.StandardReadOptions
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.ReadAllAction

/**
 * Реализация [NewsListActionInteractor]: работает только через [filterController].
 */
class NewsListActionInteractorImpl(
    private val filterController: DependencyProvider<FeedFilterController>
) : NewsListActionInteractor {

    /**
     * Lazy: the controller is fetched and asked again each time the Single is subscribed.
     */
    override fun canReadAll(): Single<Boolean> =
        Single.fromCallable { filterController.get().canReadAll() }.subscribeOn(Schedulers.io())

    override fun readAll(option: Int, anchor: FeedAnchor?): Completable =
        Completable.fromAction {
            // Only this option passes the anchor. For any other option the anchor is ignored and
            // the whole filter is read.
            if (option == StandardReadOptions.READ_ON_THIS_PAGE_AND_BELOW.value) {
                filterController.get().readAll(ReadAllAction.ALL, anchor)
            } else {
                filterController.get().readAll()
            }
        }.subscribeOn(Schedulers.io())
}
