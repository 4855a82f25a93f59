package ru.gardetra.sbis.saby_map.plugins.api.plugins

import androidx.annotation.ColorInt

/**
 * Map rendering options.
 */
sealed class SabyMapRouteRenderConfig {

    /**
     * Map rendering options as straight line.
     *
     * @property color line color.
     * @property lineWidth line width.
     */
    data class Color(
        @ColorInt val color: Int,
        val lineWidth: Float
    ) : SabyMapRouteRenderConfig()

    /**
     * Map rendering options as dashed line.
     *
     * @property color line color.
     * @property lineWidth line width.
     */
    data class DashColor(
        @ColorInt val color: Int,
        val lineWidth: Float
    ) : SabyMapRouteRenderConfig()
}
