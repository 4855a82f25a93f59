package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Свойство пина на карте
 */
interface ViewPinItem {

    /**
     * Точка нахождения пина на карте
     */
    val geoPoint: SabyMapGeoPoint

    /**
     * Трансформация вью пина на карте
     */
    val pinTransformation: PinTransformation
}
