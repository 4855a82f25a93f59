/*
 * Maps a legacy map point to pin data for the new map. It is Parcelable so the factory can store
 * it in fragment arguments. Every getter returns null unless an implementation overrides it.
 */
package ru.gardetra.sbis.saby_map.legacy.api

import android.os.Parcelable
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation

/**
 * Извлекает из точки карты данные для отображения метки.
 */
interface SbisMapBasePointInfoExtractor : Parcelable {

    fun getId(mapPoint: SbisMapBasePoint): String? = null

    fun getPriorityLevel(mapPoint: SbisMapBasePoint): DrawablePinPriorityLevel? = null

    fun getPinTransformation(mapPoint: SbisMapBasePoint): PinTransformation? = null
}
