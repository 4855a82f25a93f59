package ru.gardetra.showcase.delivery_regions.api

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерактор работы с зонами доставки.
 * Позволяет получить информацию о доставке в точке.
 */
interface DeliveryRegionsInteractor {

    /**
     * Получить информацию о доставке в точке из заданных доступных зон
     * @param geoPoint точка для поиска доставки
     * @param establishmentUuid UUID точки продажи
     * @param cityId id города, в котором выполняется доставка этого заказа.
     * @return [DeliveryAreaInfo] информация о доставке в точке
     */
    fun getDeliveryAreaInfo(
        geoPoint: SabyMapGeoPoint,
        establishmentUuid: UUID,
        cityId: String?
    ): Single<DeliveryAreaInfo>

    /**
     * Получить список зон доставки, возможных для текущей точки продажи [salePointFilter]
     * @param salePointFilter информация по точке продажи
     */
    fun getDeliveryAreas(
        salePointFilter: SalePointFilter
    ): Single<List<DeliveryArea>>

    /**
     * Получить доступные типы доставки для точки продажи
     * @param establishmentUuid UUID точки продажи
     */
    fun getDeliveryTypes(
        establishmentUuid: UUID
    ): List<DeliveryType>

    /**
     * Проверить адрес в выбранной точке на валидность
     * @param geoPoint точка для проверки на валидность
     * @param establishmentUuid UUID точки продажи
     * @param cityId id города, в котором выполняется доставка этого заказа.
     */
    fun validateAddressByPoint(
        geoPoint: SabyMapGeoPoint,
        establishmentUuid: UUID,
        cityId: String?
    ): Single<Boolean>

    /**
     * Сохранить адрес доставки
     * @param companyId UUId компании
     * @param address адрес доставки для сохранения
     */
    fun saveAddress(companyId: UUID, address: DeliveryAddress): Completable
}
