/*
 * Holds package-level constants and a helper that builds a pin selector from two bitmap icons, one
 * for the default state and one for the selected state, sharing one priority and one
 * transformation.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import android.graphics.Bitmap
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation

/**
 * Идентификатор для всех динамических точек.
 */
private const val DYNAMIC_POINT_ID = "DYNAMIC_POINT_ID"

private const val ID_MOVE = "ID_MOVE"

private const val ID_SET_POINTS = "ID_SET_POINTS"

private const val KEY_ORIGINAL_POINT = "KEY_ORIGINAL_POINT"

/**
 * Максимальная допустимая дистанция для пешего маршрута.
 */
internal const val MAX_WALK_DISTANCE = 500.0

/**
 * Both configs get the same priorityLevel and pinTransformation, so only the bitmap differs
 * between the two states.
 */
internal fun createSelectableBitmapPinConfig(
    defaultPin: Bitmap,
    selectedPin: Bitmap,
    priorityLevel: DrawablePinPriorityLevel,
    pinTransformation: PinTransformation
): MapDesignPointConfigSelector {
    // Replaces the pin icon with defaultPin, drawn through pinTransformation.
    val defaultConfig =
        MapDesignPointConfig(
            MapDesignPointConfig.Icon.BitmapReplacement(defaultPin, pinTransformation),
            priorityLevel = priorityLevel
        )
    val selectedConfig =
        MapDesignPointConfig(
            MapDesignPointConfig.Icon.BitmapReplacement(selectedPin, pinTransformation),
            priorityLevel = priorityLevel
        )
    // Argument order matters: defaultConfig goes first and selectedConfig second.
    return MapDesignPointConfigSelector(defaultConfig, selectedConfig)
}
