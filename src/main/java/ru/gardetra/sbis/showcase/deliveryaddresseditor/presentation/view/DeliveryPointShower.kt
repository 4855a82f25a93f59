/*
 * Unpacks a Triple of map point, coordinate and delivery area info into one call to the fragment's
 * showPoint, so it can be passed wherever a single-argument callback is expected.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition

/**
 * Шоувер, отображающий точку на карте.
 *
 * @param fragment [DeliveryAddressEditorFragment], на котором отображается точка.
 * */
internal class DeliveryPointShower(
    private val fragment: DeliveryAddressEditorFragment
) : (Triple<SbisMapPosition.Point?, SbisMapCoordinate?, DeliveryAreaInfo>) -> Unit {

    override fun invoke(triple: Triple<SbisMapPosition.Point?, SbisMapCoordinate?, DeliveryAreaInfo>) {
        // The point and coordinate may be null and are passed unchanged, while the area info is
        // never null.
        fragment.showPoint(triple.first, triple.second, triple.third)
    }
}
