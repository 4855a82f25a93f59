/*
 * Loads a pin's default and selected bitmaps concurrently from two refreshables. Then, on the main
 * dispatcher, it hands the pending results to notifySelectablePoint, which builds the selectable
 * point and calls onChange.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation

internal suspend fun CoroutineScope.loadSelectablePoint(
    defaultAppearanceRefreshable: SbisMapPointAnnotationView.Refreshable?,
    selectedAppearanceRefreshable: SbisMapPointAnnotationView.Refreshable?,
    onChange: (SelectablePoint) -> Unit,
    id: String,
    geoPoint: SabyMapGeoPoint,
    priority: DrawablePinPriorityLevel,
    transformation: PinTransformation,
    point: SbisMapBasePoint
) {
    // Both async jobs start in the receiver scope before either is awaited, so the two appearances
    // load in parallel. Each job finishes only when its refreshable delivers a bitmap through
    // subscribe.
    val defaultAsync = async { awaitAppearance(defaultAppearanceRefreshable) }
    val selectedAsync = async { awaitAppearance(selectedAppearanceRefreshable) }

    // Switching to Main makes onChange run on the main thread, and this block returns only after
    // both bitmaps have arrived.
    withContext(Dispatchers.Main) {
        notifySelectablePoint(
            onChange = onChange,
            id = id,
            geoPoint = geoPoint,
            defaultAsync = defaultAsync,
            selectedAsync = selectedAsync,
            priority = priority,
            transformation = transformation,
            point = point
        )
    }
}
