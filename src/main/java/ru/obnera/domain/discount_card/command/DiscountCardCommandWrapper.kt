/*
 * Contract for discount-card operations as RxJava streams: paged lists with live refresh, details,
 * pinning, editing, creation and deletion, plus a stream of created card ids.
 */
package ru.obnera.domain.discount_card.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.annotations.SchedulerSupport
import ru.obnera.models.model.discountcard.CardChangeModel
import ru.obnera.models.model.discountcard.CardCreateModel
import ru.obnera.models.model.discountcard.CardInfo
import ru.gardetra.sbis.discount_cards.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обертка для команд по работе со списком и карточками.
 */
interface DiscountCardCommandWrapper {

    /**
     * In the implementation this takes the changedCard flag of the latest refresh event received
     * by a getCards stream.
     */
    var cardChanged: Boolean

    fun getCardCreatedObserver(): Observable<String>

    /**
     * The implementation emits the first page and then a new page for each controller refresh, and
     * the stream does not complete on its own.
     */
    fun getCards(filter: ControllerCardListFilter): Observable<PagedListResult<CardInfo>>

    fun getDetails(cardId: String): Observable<CardInfo>

    fun getDetailsAsync(cardId: String): Observable<CardInfo>

    fun pinCard(cardId: String, pinned: Boolean): Completable

    /**
     * Declares no scheduler, so the caller decides which thread runs it.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    fun changeCard(model: CardChangeModel): Completable

    fun createCard(model: CardCreateModel): Observable<String>

    fun deleteCard(cardId: String): Completable

    fun setDetailsDataRefreshCallback(callback: DetailsDataRefreshedCallback): Observable<Subscription>
}
