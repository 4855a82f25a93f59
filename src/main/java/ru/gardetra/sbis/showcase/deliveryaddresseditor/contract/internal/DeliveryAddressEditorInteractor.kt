/*
 * Declares the data operations the editor needs. Region and city lookups come from the two
 * inherited interfaces, and this interface adds the nearest sale point and the list of pickup
 * points, both as RxJava Observables.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal

import io.reactivex.Observable
import java.util.ArrayList
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.showcase.delivery_regions.api.DeliveryCityInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsInteractor

interface DeliveryAddressEditorInteractor : DeliveryRegionsInteractor,
    DeliveryCityInteractor {
    fun getNearestPoint(salePointFilter: SalePointFilter, isPickup: Boolean): Observable<Long>
    fun getPickupPoints(
        salePointFilter: SalePointFilter,
        orderFlowType: OrderFlowType
    ): Observable<ArrayList<SalePointInfo>>
}
