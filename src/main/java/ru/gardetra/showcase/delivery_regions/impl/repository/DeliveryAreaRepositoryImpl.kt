/*
 * Reads delivery zones and per-point delivery terms from the native delivery area service and maps
 * them into app models. getDeliveryAreaInfo answers synchronously and turns each service exception
 * into an error code on Unavailable. getDeliveryAreas wraps the facade list in a Single; when the
 * list is empty, it waits for the facade's data refresh event and emits what the list holds then.
 */
package ru.gardetra.showcase.delivery_regions.impl.repository

import io.reactivex.Single
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfoError
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.delivery_area.generated.DataRefreshedCallback
import ru.gardetra.sbis.delivery_area.generated.DeliveryAreaFacade
import ru.gardetra.sbis.delivery_area.generated.DeliveryAreaFilter
import ru.gardetra.sbis.delivery_area.generated.DeliveryAreaService
import ru.gardetra.sbis.delivery_area.generated.DeliveryInfoException
import ru.gardetra.sbis.delivery_area.generated.DeliveryInfoNetworkException
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.showcase.delivery_regions.impl.interactor.DeliveryAreaRepository
import ru.gardetra.showcase.delivery_regions.impl.utils.toColorInt
import ru.gardetra.showcase.delivery_regions.impl.utils.toPolygon
import java.util.UUID

/**
 * @see DeliveryAreaRepository
 *
 */
internal class DeliveryAreaRepositoryImpl : DeliveryAreaRepository {
    /**
     * Looked up on first use, so constructing the repository does not touch the service.
     */
    private val deliveryAreaFacade by lazy { DeliveryAreaService.instance().deliveryAreaFacade() }

    override fun getDeliveryAreaInfo(
        geoPoint: SabyMapGeoPoint,
        establishmentUuid: UUID,
        cityId: String?
    ): DeliveryAreaInfo =
        if(cityId != null) {
            try {
                val deliveryInfo =
                    DeliveryAreaFacade.getDeliveryInfo(GeoPoint(geoPoint.lat, geoPoint.lon), establishmentUuid, cityId)
                if (deliveryInfo.isDeliveryAvaliable) {
                    DeliveryAreaInfo.Available(
                        deliveryInfo.deliveryPrice, deliveryInfo.freeDeliverySum,
                        deliveryInfo.deliveryTime
                    )
                } else DeliveryAreaInfo.Unavailable()
            } catch (e: DeliveryInfoException) {
                DeliveryAreaInfo.Unavailable(DeliveryAreaInfoError.DELIVERY_ERROR)
            } catch (e: DeliveryInfoNetworkException) {
                DeliveryAreaInfo.Unavailable(DeliveryAreaInfoError.NETWORK_ERROR)
            } catch (e: SbisException) {
                DeliveryAreaInfo.Unavailable(DeliveryAreaInfoError.UNKNOWN_ERROR)
            }
        }
        else{
            DeliveryAreaInfo.Unavailable()
        }



    override fun getDeliveryAreas(
        companyUUID: UUID,
        salePoints: ArrayList<Long>
    ): Single<List<DeliveryArea>> {

        return Single.create { emitter ->
            val filter = DeliveryAreaFilter(companyUUID, salePoints)

            val andMapAreas = getAndMapAreas(filter)

            // A non-empty list is returned at once; an empty one is treated as not yet loaded.
            if(andMapAreas.isNotEmpty()) {

                emitter.onSuccess(andMapAreas)
            }
            else {
                val subscription = deliveryAreaFacade
                    .dataRefreshed()
                    .subscribe(object : DataRefreshedCallback() {
                        override fun onEvent() {
                            // The list after the refresh is emitted even if it is still empty; a
                            // Single keeps only its first success, so later refresh events have no
                            // effect.
                            emitter.onSuccess(getAndMapAreas(filter))
                        }
                    })
                // Disposing the Single disables the refresh subscription.
                emitter.setCancellable { subscription.disable() }
            }
        }
    }

    private fun getAndMapAreas(filter: DeliveryAreaFilter):List<DeliveryArea> {

        // Flattens areas into one entry per zone, with an id built from the area uuid, the area
        // index and the zone index; area 1 with two zones yields ids ending -1-0 and -1-1. All
        // zones of an area share its colour and uuid.
        return deliveryAreaFacade.list(filter)
            .result
            .toList()
            .mapIndexed { i, deliveryArea ->

                deliveryArea.zones.mapIndexed { j, zone ->

                    DeliveryArea(
                        id = "${deliveryArea.uuid}-$i-$j",
                        uuid = deliveryArea.uuid,
                        border = zone.border.points.toPolygon(),
                        exclude = zone.exclude.map { it.points.toPolygon() },
                        areaColor = deliveryArea.areaColor.toColorInt(),
                    )
                }
            }.flatten()
    }
}
