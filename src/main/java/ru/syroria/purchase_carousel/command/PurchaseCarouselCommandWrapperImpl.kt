/*
 * Command wrapper for the purchase carousel. It turns the optional company id and UUID into a
 * PurchaseCarouselFilter, then runs refresh or list on the manager as Rx streams on background
 * schedulers.
 */
package ru.syroria.purchase_carousel.command

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.clients.common.generated.PurchaseCarouselFilter
import ru.evlaria.clients.common.generated.PurchaseCarouselManager
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.obnera.models.model.purchase_carousel.map
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class PurchaseCarouselCommandWrapperImpl(
    private val manager: DependencyProvider<PurchaseCarouselManager>
) : BaseInteractor(), PurchaseCarouselCommandWrapper {

    /**
     * fromAction defers the refresh until subscription; an exception from the manager ends the
     * Completable with an error.
     */
    override fun requestUpdateList(parentCompanyId: Int?, sppUuid: UUID?): Completable =
        Completable.fromAction { manager.get().refresh(createFilter(parentCompanyId, sppUuid)) }
            .compose(getCompletableBackgroundSchedulers())

    override fun loadList(parentCompanyId: Int?, sppUuid: UUID?): Observable<List<PurchaseCarouselModel>> =
        Observable.fromCallable {
            // Maps each result item to PurchaseCarouselModel, emits that one list, and completes.
            // A failure in list becomes an error event.
            manager.get().list(createFilter(parentCompanyId, sppUuid)).result.map { it.map() }
        }.compose(getObservableBackgroundSchedulers())

    /**
     * Widens the Int id to Long, so 42 becomes 42L and null stays null.
     */
    private fun createFilter(parentCompanyId: Int?, sppUuid: UUID?) =
        PurchaseCarouselFilter(parentCompanyId = parentCompanyId?.toLong(), sppUuid = sppUuid)
}
