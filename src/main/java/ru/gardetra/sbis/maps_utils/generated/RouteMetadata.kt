package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Метаданные списка маршрутов.
 */
@Keep
class RouteMetadata
