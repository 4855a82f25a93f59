/*
 * Holds one delivery area: its UUID, its list of Zone values and two colors stored as Long. Every
 * field is mutable; zones default to empty and colors to zero.
 */
package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
public data class DeliveryArea(
    public var uuid: UUID,
    public var zones: ArrayList<Zone> = arrayListOf(),
    public var areaColor: Long = 0,
    public var borderColor: Long = 0
)
