/*
 * Tells the map how to identify, anchor and rank delivery pins. The pin id comes from the company
 * UUID attribute. Points flagged by setIsSelfDelivery get a left-bottom anchor with offsetY -20,
 * and other points get a bottom anchor. Points that carry a company attribute get level 1, and the
 * rest get level 0.
 */
package ru.gardetra.showcase.delivery_regions.impl.saby_map

import kotlinx.parcelize.Parcelize

import ru.obnera.design.view.map_point.getCompanyFromAttributes
import ru.obnera.design.view.map_point.getCompanyUuidFromAttributes
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.saby_map.legacy.api.SbisMapBasePointInfoExtractor
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation

@Parcelize
internal class DeliveryMapPointInfoExtractor : SbisMapBasePointInfoExtractor {

    override fun getId(point: SbisMapBasePoint): String? {
        // Null when the point has no company UUID attribute.
        return point.getCompanyUuidFromAttributes()?.toString()
    }

    /**
     * Only a DynamicPoint that carries the flag takes the offset anchor.
     */
    override fun getPinTransformation(point: SbisMapBasePoint) = if (point.isSelfDelivery()) {
        PinTransformation(offsetY = -20f, pinAnchor = PinAnchor.LEFT_BOTTOM)
    } else {
        PinTransformation(pinAnchor = PinAnchor.BOTTOM)
    }

    override fun getPriorityLevel(point: SbisMapBasePoint): DrawablePinPriorityLevel =
        if (point.getCompanyFromAttributes() != null) {
            DrawablePinPriorityLevel.LEVEL_1
        } else {
            DrawablePinPriorityLevel.LEVEL_0
        }
}
