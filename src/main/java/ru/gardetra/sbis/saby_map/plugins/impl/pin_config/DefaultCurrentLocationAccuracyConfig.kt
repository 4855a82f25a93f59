package ru.gardetra.sbis.saby_map.plugins.impl.pin_config

import android.location.Location
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.buttons.base.zentheme.setNewAlpha
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Default factory for creating map point accuracy circle configurations.
 *
 * @param accuracyCircleColor color of geo circle fill.
 * @param accuracyCircleStrokeColor color of geo circle stroke.
 * @param accuracyCircleStrokeWidth width of geo circle stroke.
 */
class DefaultCurrentLocationAccuracyConfig(
        @ColorInt
        private val accuracyCircleColor: Int = ACCURACY_FILL_COLOR,

        @ColorInt
        private val accuracyCircleStrokeColor: Int = ACCURACY_STROKE_COLOR,

        private val accuracyCircleStrokeWidth: Float = ACCURACY_STROKE_WIDTH
) : (Location) -> SabyMapPinConfig {

    /**
     * The circle radius follows each location's accuracy, while the colors and stroke width stay
     * fixed for this instance.
     */
    override fun invoke(location: Location): SabyMapPinConfig {
        return SabyMapPinConfig.GeoCircle(
                accuracyCircleColor,
                accuracyCircleStrokeColor,
                location.accuracy,
                accuracyCircleStrokeWidth
        )
    }

    /**
     * Both defaults use the same base color, with the stroke at 0.7 alpha so it stays more opaque
     * than the 0.5 alpha fill.
     */
    companion object {
        /**
         * Default color of accuracy circle fill.
         */
        @ColorInt
        val ACCURACY_FILL_COLOR = 0x4385F5.setNewAlpha(0.5f)

        /**
         * Default color of accuracy circle stroke.
         */
        @ColorInt
        val ACCURACY_STROKE_COLOR = 0x4385F5.setNewAlpha(0.7f)

        /**
         * Default width of accuracy circle stroke.
         */
        const val ACCURACY_STROKE_WIDTH = 2f
    }
}
