package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Описатель одной отметки времени для фильтрации треков UserMovement
 * @param geoObjectUuid uuid объекта, для которого нужно получить треки
 * @param timeStart временная отметка начала выборки для трека
 * @param timeEnd временная отметка конца выборки для трека
 */
@Keep
data class TrackingTime(
        var geoObjectUuid: UUID,
        var timeStart: Int = 0,
        var timeEnd: Int = 0
)
