/*
 * Lists the callbacks a map module makes to its owner: taps on the map, on points, on clusters and
 * on the location button, selection changes, routes shown or hidden, camera movement, and
 * readiness. Only the handle methods and showRouteFetchingError return a value to the module; the
 * other methods only report events.
 */
package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery

/** События модуля карты. Методы handle* возвращают true, если событие обработано. */
interface SbisMapModuleOutput {

    /**
     * A cluster tap passes every point of that cluster as one list.
     */
    fun handleClusterTap(pointList: List<SbisMapBasePoint>): Boolean

    fun handleCurrentLocationButtonTap(): Boolean

    fun handleMapTap(coordinate: SbisMapCoordinate): Boolean

    fun handlePointTap(point: SbisMapBasePoint): Boolean

    fun onDeselectPoint(point: SbisMapBasePoint)

    fun onDrawRoute(routeInfo: SbisMapRouteInfo)

    fun onHideRoute(routeInfo: SbisMapRouteInfo)

    /**
     * A camera change comes with a flag telling whether the movement has finished, and with its
     * reason.
     */
    fun onMapPositionChanged(isFinished: Boolean, reason: SbisMapPositionChangeReason)

    fun onMapReady()

    fun onSelectPoint(point: SbisMapBasePoint)

    /** Возвращает false, если ошибку нужно показать по умолчанию. */
    fun showRouteFetchingError(routeFetchingError: SbisMapRouteFetchingError, query: SbisMapRouteQuery): Boolean
}
