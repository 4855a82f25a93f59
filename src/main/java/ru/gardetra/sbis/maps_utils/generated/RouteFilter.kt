package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Фильтр маршрута: точки, способ передвижения, объект маршрута и признак принудительного обновления.
 */
@Keep
data class RouteFilter(
    var points: ArrayList<GeoPoint> = arrayListOf(),
    var transportType: TransportType = TransportType.CAR,
    var objectUuid: UUID? = null,
    var forceRefresh: Boolean = false
)
