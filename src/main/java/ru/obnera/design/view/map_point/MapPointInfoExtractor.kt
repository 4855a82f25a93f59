/*
 * Answers the map layer's per-point questions by checking whether a point's attributes hold a
 * MapPoint company object. Company points get pin anchor LEFT_BOTTOM with offsetY -22 and priority
 * LEVEL_1. All other points get a default PinTransformation and LEVEL_0. The id is the stored
 * company UUID as text.
 */
package ru.obnera.design.view.map_point

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.saby_map.legacy.api.SbisMapBasePointInfoExtractor
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation

@Parcelize
class MapPointInfoExtractor : SbisMapBasePointInfoExtractor {
    /**
     * Null for points that are not Point, or when no UUID is stored under the company-UUID key.
     */
    override fun getId(point: SbisMapBasePoint): String? =
        point.getCompanyUuidFromAttributes()?.toString()

    override fun getPinTransformation(point: SbisMapBasePoint): PinTransformation {
        return if (point.getCompanyFromAttributes() != null) {
            PinTransformation(pinAnchor = PinAnchor.LEFT_BOTTOM, offsetY = -22f)
        } else {
            PinTransformation()
        }

    }

    override fun getPriorityLevel(point: SbisMapBasePoint): DrawablePinPriorityLevel? {
        return if (point.getCompanyFromAttributes() != null) {
            DrawablePinPriorityLevel.LEVEL_1
        } else {
            DrawablePinPriorityLevel.LEVEL_0
        }
    }

}
