package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Результат построения маршрута; в событии обновления приходит порядковым номером.
 */
@Keep
enum class ErrorCode {
    SUCCESS,
    EMPTY_ROUTE,
    NO_PERMISSIONS,
    NO_CONNECTION,
    UNKNOWN_ERROR
}
