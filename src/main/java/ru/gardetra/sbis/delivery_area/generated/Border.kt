package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Замкнутая граница области: точки по порядку обхода.
 */
@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
public data class Border(
    public var points: ArrayList<GeoPoint> = arrayListOf()
)
