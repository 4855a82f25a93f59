package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * Хеш фильтра маршрута, которым событие обновления помечает свой маршрут.
 */
@Keep
abstract class CrudRouteHasher {
    companion object {
        @JvmStatic
        external fun get(filter: RouteFilter) : Long
    }
}
