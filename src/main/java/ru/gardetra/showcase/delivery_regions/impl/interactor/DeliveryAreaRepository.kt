/*
 * Declares worker-thread lookups for delivery areas: the area info at a map point for an
 * establishment and city, and the area list for a company's sale points.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import androidx.annotation.WorkerThread
import io.reactivex.Single
import java.util.ArrayList
import java.util.UUID
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal interface DeliveryAreaRepository {

    @WorkerThread
    fun getDeliveryAreaInfo(geoPoint: SabyMapGeoPoint, establishmentUuid: UUID, cityId: String?): DeliveryAreaInfo

    @WorkerThread
    fun getDeliveryAreas(companyUUID: UUID, salePoints: ArrayList<Long>): Single<List<DeliveryArea>>
}
