package ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интент
 */
internal sealed interface ACOMCIntent {
    /**
     * Интент успешного выбора адреса
     * @param addressModel модель результата
     */
    data class DoneClick(
        val addressModel: AddressModel?
    ) : ACOMCIntent

    /**
     * Точка на карте была выбрана
     */
    data class SelectMapPoint(
        val point: SabyMapGeoPoint
    ) : ACOMCIntent
}
