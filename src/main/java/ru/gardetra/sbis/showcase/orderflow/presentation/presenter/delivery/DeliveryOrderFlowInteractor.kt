/*
 * Declares the data operations the delivery order flow relies on: sale points, delivery types and
 * prices, saved addresses, geocoding, schedules, starting the flow, and creating or updating
 * orders. Nearly all results are RxJava streams, so callers subscribe to get values. The
 * exceptions are getSalePointIds, which returns its list at once, and numberOfCutlery, a mutable
 * value the implementation keeps between calls.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliverySchedule
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.sale_point_info.SalePointFilter

interface DeliveryOrderFlowInteractor {
    /**
     * Returns synchronously rather than through a stream; checkList is true unless the caller
     * passes false.
     */
    fun getSalePointIds(checkList: Boolean = true): ArrayList<Company>
    /**
     * The Observable may emit more than once, and each value may be null.
     */
    fun getNearestPoint(salePointFilter: SalePointFilter): Observable<Long?>
    fun loadDeliveryType(): Single<ArrayList<DeliveryType>>
    /**
     * Coordinates are optional, so a price can be requested from the address text alone.
     */
    fun getDeliveryPrice(address: String, coordinates: Coordinates?, orderFlowType: OrderFlowType): Single<DeliveryPrice>
    fun addresses(): Observable<ArrayList<DeliveryAddress>>
    fun getLatLon(address: String): Single<Coordinates>
    fun createOrder(orderData: OrderData): Single<OrderCreationResult>
    /**
     * Only signals completion or error, unlike createOrder, which returns a result.
     */
    fun updateOrder(orderData: OrderData): Completable
    fun getDeliverySchedule(addressCoordinates: Coordinates?, orderFlowType: OrderFlowType): Single<DeliverySchedule>
    /**
     * With the default null UUID, no particular sale point is named.
     */
    fun startOrderFlow(salePointUUID: UUID? = null): Single<OrderFlowInitialData>
    var numberOfCutlery: Int
}
