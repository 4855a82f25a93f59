/*
 * Line styles: a solid Color or a DashColor, each with a color int and a width.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import androidx.annotation.ColorInt

sealed class SabyMapLineConfig {
    data class Color(
        @ColorInt val color: Int,
        val width: Float
    ) : SabyMapLineConfig()

    /**
     * Has the same fields as Color, so only the subtype tells them apart.
     */
    data class DashColor(
        @ColorInt val color: Int,
        val width: Float,
    ) : SabyMapLineConfig()
}
