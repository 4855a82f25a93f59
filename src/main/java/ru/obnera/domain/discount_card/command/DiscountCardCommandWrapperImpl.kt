/*
 * Turns the synchronous DiscountCardRepository calls into RxJava streams. Every method except
 * getCards wraps a single repository call in fromCallable. Every method except changeCard applies
 * the BaseInteractor background schedulers. getCards also keeps a controller refresh subscription
 * alive for the life of its stream. createCard reports each new id through a shared subject.
 */
package ru.obnera.domain.discount_card.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obnera.models.model.discountcard.CardChangeModel
import ru.obnera.models.model.discountcard.CardCreateModel
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.discountcard.map
import ru.gardetra.sbis.discount_cards.generated.CardResult
import ru.gardetra.sbis.discount_cards.generated.CardsFilter
import ru.gardetra.sbis.discount_cards.generated.CardsRefreshedCallback
import ru.gardetra.sbis.discount_cards.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [DiscountCardCommandWrapper] поверх [DiscountCardRepository].
 */
class DiscountCardCommandWrapperImpl(private val repository: DiscountCardRepository) :
    BaseInteractor(), DiscountCardCommandWrapper {

    /**
     * A plain field written from the refresh callback in getCards; it holds only the value from
     * the last event.
     */
    override var cardChanged: Boolean = false

    /**
     * PublishSubject does not replay, so only observers subscribed at the moment createCard
     * succeeds receive the new id.
     */
    private val cardCreatedSubject: Subject<String> = PublishSubject.create()

    override fun getCardCreatedObserver(): Observable<String> = cardCreatedSubject

    override fun getCards(filter: ControllerCardListFilter): Observable<PagedListResult<CardInfo>> {
        // Kept outside the create block so that doFinally can disable the refresh subscription.
        var subscription: Subscription? = null
        return Observable
                .create<PagedListResult<CardInfo>> { emitter ->
                    // При обновлении списка на контроллере отдаём новый результат в тот же поток
                    subscription = repository.cardsRefreshed().subscribe(object : CardsRefreshedCallback() {
                        override fun onEvent(result: CardResult) {
                            cardChanged = result.changedCard
                            val resultList = result.result.map { it.map() }
                            emitter.onNext(PagedListResult(resultList, result.haveMore))
                        }
                    })
                    // The subscription is enabled before the first page is requested, so a refresh
                    // during that fetch is still delivered, and its page may arrive before the
                    // initial one.
                    subscription?.enable()
                    // Exceptions thrown here reach subscribers as onError, because
                    // Observable.create routes them to the emitter.
                    val cards = repository.getCards(
                            CardsFilter(filter.searchString),
                            filter.pagination
                    )
                    val cardResult = cards.result.map { it.map() }
                    // The emitter is never completed, so the stream stays open for refreshed pages
                    // until it is disposed.
                    emitter.onNext(PagedListResult(cardResult, cards.haveMore))
                }
                .compose(getObservableBackgroundSchedulers())
                .doFinally {
                    // Runs on dispose, error or completion and disables the controller
                    // subscription, so callbacks stop once the list stream ends.
                    subscription?.disable()
                    subscription = null
                }
    }

    override fun getDetails(cardId: String): Observable<CardInfo> {
        return Observable
                .fromCallable {
                    repository.getDetails(cardId)
                }
                .map { it.map() }
                .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Same pipeline as getDetails; only the repository method called differs.
     */
    override fun getDetailsAsync(cardId: String): Observable<CardInfo> {
        return Observable
                .fromCallable {
                    repository.getDetailsAsync(cardId)
                }
                .map { it.map() }
                .compose(getObservableBackgroundSchedulers())
    }

    override fun pinCard(cardId: String, pinned: Boolean): Completable {
        return Completable
            .fromCallable {
                repository.pinCard(cardId, pinned)
            }
            .compose(getCompletableBackgroundSchedulers())
    }

    @SchedulerSupport(SchedulerSupport.NONE)
    override fun changeCard(model: CardChangeModel): Completable {
        return Completable
            .fromCallable {
                repository.changeCard(model.map())
            }
    }

    override fun createCard(model: CardCreateModel): Observable<String> {
        return Observable
            .fromCallable {
                // On success the returned id goes to cardCreatedSubject through the doOnNext
                // below, before this subscriber receives it.
                repository.createCard(model.map())
            }
            .doOnNext { cardCreatedSubject.onNext(it) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun deleteCard(cardId: String): Completable {
        return Completable
            .fromCallable {
                repository.deleteCard(cardId)
            }
            .compose(getCompletableBackgroundSchedulers())
    }

    /**
     * This class keeps no reference to the returned Subscription, so its lifecycle is left to the
     * caller.
     */
    override fun setDetailsDataRefreshCallback(callback: DetailsDataRefreshedCallback): Observable<Subscription> {
        return Observable
            .fromCallable {
                repository.setDetailsDataRefreshCallback(callback)
            }
            .compose(getObservableBackgroundSchedulers())
    }
}
