/*
 * Adapts two repositories to the DeliveryRegionsInteractor contract. Each repository call except
 * getDeliveryTypes is wrapped in an RxJava Single or Completable and given the scheduler
 * transformers from BaseInteractor. Area info errors fall back to Unavailable with UNKNOWN_ERROR,
 * and area list errors fall back to an empty list. Validation and saving pass their errors on to
 * subscribers.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfoError
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsInteractor

/**
 * Новое имплементация взаимодействия с зонами доставки с использованием классов из [ru.obnera.models].
 *
 * @param service источник данных зоны доставки
 * @param deliveryManagerRepository источник данных DeliveryManager
 */
internal class NewDeliveryRegionsInteractor(
    private val service: DeliveryAreaRepository,
    private val deliveryManagerRepository: DeliveryManagerRepository
) : BaseInteractor(), DeliveryRegionsInteractor {

    override fun getDeliveryAreaInfo(
        geoPoint: SabyMapGeoPoint,
        establishmentUuid: UUID,
        cityId: String?
    ): Single<DeliveryAreaInfo> {
        // fromCallable defers the blocking lookup until subscription, so it runs on the composed
        // schedulers, and a thrown exception becomes an error signal.
        return Single.fromCallable {
            service.getDeliveryAreaInfo(geoPoint, establishmentUuid, cityId)
        }.onErrorReturn {
            // Every failure becomes this value, so subscribers never receive onError from this
            // chain.
            DeliveryAreaInfo.Unavailable(DeliveryAreaInfoError.UNKNOWN_ERROR)
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getDeliveryAreas(salePointFilter: SalePointFilter): Single<List<DeliveryArea>> {
        // A failed load and a filter with no areas both produce an empty list, so callers cannot
        // tell them apart.
        return service.getDeliveryAreas(salePointFilter.uuid, salePointFilter.salePointIds)
            .onErrorReturnItem(emptyList())
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * This call is not wrapped in Rx, so it runs on the caller's thread and its exceptions reach
     * the caller directly.
     */
    override fun getDeliveryTypes(establishmentUuid: UUID): List<DeliveryType> =
        deliveryManagerRepository.getDeliveryTypes(establishmentUuid)

    /**
     * The saved result is discarded; a thrown exception reaches the subscriber as an error.
     */
    override fun saveAddress(companyId: UUID, address: DeliveryAddress): Completable =
        Completable.fromCallable { deliveryManagerRepository.saveAddress(companyId, address) }
            .compose(getCompletableBackgroundSchedulers())

    override fun validateAddressByPoint(
        geoPoint: SabyMapGeoPoint,
        establishmentUuid: UUID,
        cityId: String?
    ): Single<Boolean> {
        // This runs the same lookup as getDeliveryAreaInfo but without onErrorReturn, so a failure
        // arrives as an error, not as false; every non-Available result maps to false.
        return Single.fromCallable { service.getDeliveryAreaInfo(geoPoint, establishmentUuid, cityId) }
            .map { it is DeliveryAreaInfo.Available }
            .compose(getSingleBackgroundSchedulers())
    }
}
