package ru.gardetra.showcase.delivery_regions.api

import kotlinx.coroutines.flow.Flow

import ru.obnera.models.model.Company
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для отображения на карте поинта самовывоза.
 */
public interface SabyMapSelDeliveryViewPinPlugin : SabyMapsPlugin {

    /**
     * Отобразить [SabyMapGeoPoint] и [Company] на карте.
     */
    public fun showPin(sabyMapGeoPoint: SabyMapGeoPoint, company: Company)

    /**
     * Скрыть [SabyMapGeoPoint].
     */
    public fun hidePin()

    /**
     * Возвращает [PinAction] при действии пользователя.
     */
    public val pinActionFlow: Flow<PinAction>

    /**
     * Действия, которые могут быть совершены над [SabyMapGeoPoint].
     */
    public sealed class PinAction {

        /**
         * Пользователь нажал на [phone].
         */
        public data class OnPhoneClicked(val phone: String) : PinAction()
    }
}
