package ru.gardetra.sbis.saby_map.plugins.impl.pin_config

import android.location.Location
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.saby_map.plugins.R
import ru.gardetra.sbis.saby_map.plugins.impl.location_filter.LocationFilterImpl
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Default factory for creating map point configurations.
 *
 * @param pinDrawableRes a res id of pointer drawable.
 * @param locationFilter location filter implementation.
 */
class DefaultCurrentLocationPinConfig(@DrawableRes
                                      private val pinDrawableRes: Int = R.drawable.saby_map_plugins_ic_pin,
                                      private val locationFilter: LocationFilter = LocationFilterImpl()
) : (Location) -> SabyMapPinConfig {

    // Base pin transformation.
    private val pinTransformation = PinTransformation()

    // Pre-created configs.
    private val walkConfig = SabyMapPinConfig.Drawable(pinDrawableRes)
    /**
     * Both configs use the same drawable and differ only in how invoke chooses the rotation.
     */
    private val carConfig = SabyMapPinConfig.Drawable(pinDrawableRes)

    // Contains the history of the previous locations.
    private val locationsHistory = ArrayList<Location>()

    /**
     * Calculates the rotation based on history, with fallback to the bearing
     * of the only saved location if the history doesn't contain enough points.
     */
    private fun calculateRotationBasedOnHistory(): Float {
        // Rotation is the bearing from the second-to-last to the last filtered point, which is the
        // direction of the latest step. With one point it falls back to that point's bearing, and
        // with none to 0.
        return if (locationsHistory.size >= 2) {
            locationsHistory[locationsHistory.size - 2]
                .bearingTo(locationsHistory[locationsHistory.size - 1])
        } else {
            locationsHistory.getOrNull(0)?.bearing ?: 0f
        }
    }

    private fun saveLocation(location: Location) {
        // Filtered locations are stored, so rotation is computed from smoothed coordinates. Their
        // bearing is still the raw one copied by the filter.
        locationsHistory.add(locationFilter.filter(location))
        // Only last POINTS_HISTORY_SIZE points are preserved.
        while (locationsHistory.size > POINTS_HISTORY_SIZE) {
            // Dropping from the front keeps the newest POINTS_HISTORY_SIZE entries. Only the last
            // two are read.
            locationsHistory.removeAt(0)
        }
    }

    override fun invoke(location: Location): SabyMapPinConfig {
        // Saving first makes the current location the last history entry before rotation is
        // computed.
        saveLocation(location)

        // Above WALK_SPEED the rotation comes from the position history, and at or below it from
        // the reported bearing.
        return if (location.speed > WALK_SPEED) {
            carConfig.copy(transformation = pinTransformation.copy(
                rotation = calculateRotationBasedOnHistory()
            ))
        } else {
            walkConfig.copy(transformation = pinTransformation.copy(
                rotation = location.bearing
            ))
        }
    }

    private companion object {

        /**
         * The speed above which the user is considered to be moving by car,
         * not on foot.
         */
        const val WALK_SPEED = 3f

        /**
         * The number of the previously saved points to calculate rotation.
         */
        const val POINTS_HISTORY_SIZE = 10
    }
}
