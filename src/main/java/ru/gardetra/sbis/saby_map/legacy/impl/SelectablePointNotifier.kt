/*
 * Waits for both pin bitmaps and combines them with the priority and transformation into a
 * selectable pin config. It then passes onChange a SelectablePoint that carries the source point
 * in its user data.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation

/**
 * Уведомляет слушателя о выбираемой точке карты.
 */
internal suspend fun CoroutineScope.notifySelectablePoint(
    onChange: (SelectablePoint) -> Unit,
    id: String,
    geoPoint: SabyMapGeoPoint,
    defaultAsync: Deferred<Bitmap>,
    selectedAsync: Deferred<Bitmap>,
    priority: DrawablePinPriorityLevel,
    transformation: PinTransformation,
    point: SbisMapBasePoint,
) {
    // Awaiting one after the other adds no delay when both jobs are already running. A failed or
    // cancelled job throws here, and onChange is then not called.
    val defaultBitmap = defaultAsync.await()
    val selectedBitmap = selectedAsync.await()
    val appearance = createSelectableBitmapPinConfig(defaultBitmap, selectedBitmap, priority, transformation)
    // The source point is the only user-data entry, stored under KEY_ORIGINAL_POINT.
    val additionalData = mapOf("KEY_ORIGINAL_POINT" to point)

    onChange(
        SelectablePoint(
            id = id,
            geoPoint = geoPoint,
            configSelector = appearance,
            userData = additionalData
        )
    )
}
