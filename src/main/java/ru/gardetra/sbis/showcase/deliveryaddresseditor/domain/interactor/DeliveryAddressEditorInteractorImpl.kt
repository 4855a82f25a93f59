/*
 * Serves the address editor's data needs. Region and city calls go straight to the supplied
 * interactors through Kotlin class delegation, while nearest-point and pickup-point lookups go to
 * the current order command wrapper. Both lookups are composed with BaseInteractor's scheduler
 * transformer, which sets their threading.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.domain.interactor

import io.reactivex.Observable

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryCityInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsInteractor

/**
 * Реализация методов интерактора редактирования адреса доставки для модуля редактирования адреса
 * доставки.
 */
internal class DeliveryAddressEditorInteractorImpl(
    private val deliveryRegionsInteractor: DeliveryRegionsInteractor,
    private val deliveryCityInteractor: DeliveryCityInteractor,
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper
) : BaseInteractor(), DeliveryAddressEditorInteractor,
    DeliveryRegionsInteractor by deliveryRegionsInteractor,
    DeliveryCityInteractor by deliveryCityInteractor {

    /**
     * The wrapper already returns an Observable, so only the scheduler transformer is added, and
     * its emissions and errors pass through unchanged.
     */
    override fun getNearestPoint(salePointFilter: SalePointFilter, isPickup: Boolean): Observable<Long> {
        return currentOrderCommandWrapper.getNearestPoint(salePointFilter, isPickup)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * The wrapper call is synchronous, so fromCallable defers it until subscription and runs it
     * under the applied schedulers. An exception thrown by that call reaches the subscriber as
     * onError.
     */
    override fun getPickupPoints(salePointFilter: SalePointFilter, orderFlowType: OrderFlowType): Observable<ArrayList<SalePointInfo>> =
        Observable.fromCallable { currentOrderCommandWrapper.getPickupPoints(salePointFilter, orderFlowType) }
            .compose(getObservableBackgroundSchedulers())
}
