/*
 * Answers each overridden DeliveryRegionsInteractor call at once with a fixed value and reads no
 * data source: no areas, an available area info for any point, a failed address check, no delivery
 * types, and a save that completes immediately.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsInteractor

class LegacyDeliveryRegionsInteractor : DeliveryRegionsInteractor {

    override fun getDeliveryAreas(salePointFilter: SalePointFilter): Single<List<DeliveryArea>> =
            Single.just(emptyList())

    override fun getDeliveryAreaInfo(geoPoint: SabyMapGeoPoint, establishmentUuid: UUID, cityId: String?): Single<DeliveryAreaInfo> =
            Single.just(DeliveryAreaInfo.Available())

    /**
     * The result is false for any point, establishment and city, while getDeliveryAreaInfo reports
     * the same inputs as available.
     */
    override fun validateAddressByPoint(geoPoint: SabyMapGeoPoint, establishmentUuid: UUID, cityId: String?): Single<Boolean> = Single.just(false)

    override fun getDeliveryTypes(establishmentUuid: UUID): List<DeliveryType> = emptyList()

    override fun saveAddress(companyId: UUID, address: DeliveryAddress): Completable =
            Completable.complete()
}
