/*
 * Declares the commands a map module accepts from its owner: setting, selecting and animating
 * points, drawing and removing main and secondary routes, moving the camera, and placing or hiding
 * on-screen controls. Most options come as getter and setter pairs of the same type, so a setting
 * can be read back in the type it was written in. Behaviour is passed in as plain Kotlin
 * functions: a handler, a point chooser and predicates. The parameters typed as nullable functions
 * also accept null.
 */
package ru.gardetra.sbis.map.contract

import java.util.UUID
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapPointSelectionParams
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel

/** Управление модулем карты. */
interface SbisMapModuleInput {

    fun animateDynamicPoints(points: List<SbisMapCoordinate>)

    fun animateDynamicRoute(route: String)

    /**
     * The predicate is called with points and decides which of them count toward the returned
     * number. The insets set the part of the map to consider.
     */
    fun countVisiblePoints(insets: SbisMapInsets, isIncludeInResult: (SbisMapBasePoint) -> Boolean): Int

    fun deselectPoint()

    /**
     * The route is built from a list of destination coordinates, and it may start from the user's
     * location instead of the first destination. The objectUUID is nullable, so a route can be
     * drawn without being tied to an object.
     */
    fun drawMainRoute(
        startsFromCurrentLocation: Boolean,
        destinationPoints: List<SbisMapCoordinate>,
        params: SbisMapMainRouteDrawingParams,
        objectUUID: UUID?
    )

    fun drawRouteInExternalApp(coordinate: SbisMapCoordinate)

    /**
     * The route is described by a query, and the same query later identifies it for
     * removeSecondaryRoute. The area and the UUID are both optional.
     */
    fun drawSecondaryRoute(
        query: SbisMapRouteQuery,
        params: SbisMapSecondaryRouteDrawingParams,
        area: SbisMapArea?,
        objectUUID: UUID?
    )

    /**
     * The chooser takes a list of points and returns one of them. The setter accepts null, and the
     * getter returns null when no chooser is set.
     */
    fun getChoosePointToSendToExternalApp(): ((List<SbisMapBasePoint>) -> SbisMapBasePoint)?

    fun setChoosePointToSendToExternalApp(function: ((List<SbisMapBasePoint>) -> SbisMapBasePoint)?)

    fun getControlsLayout(): SbisMapControlsLayout

    fun setControlsLayout(layout: SbisMapControlsLayout)

    /**
     * Returns null when there is no position information for the given area.
     */
    fun getCurrentMapPosition(area: SbisMapArea): SbisMapPositionInfo?

    fun getDrawRouteOnAllPointsIfNotSelectedPoints(): Boolean

    fun setDrawRouteOnAllPointsIfNotSelectedPoints(enabled: Boolean)

    fun getHideRightButtonsBlockWhenSpaceIsLimited(): Boolean

    fun setHideRightButtonsBlockWhenSpaceIsLimited(enable: Boolean)

    fun getInitialMapPosition(): SbisMapPosition

    fun setInitialMapPosition(position: SbisMapPosition)

    fun getInitialRightButtonsBlockVisibility(): Boolean

    fun setInitialRightButtonsBlockVisibility(isVisible: Boolean)

    fun getPointSelectionParams(): SbisMapPointSelectionParams

    fun setPointSelectionParams(params: SbisMapPointSelectionParams)

    fun getPointsClusteringMode(): SbisMapPointsClusteringMode

    fun setPointsClusteringMode(mode: SbisMapPointsClusteringMode)

    fun getRouteDrawingMode(): SbisMapRouteDrawingMode

    fun setRouteDrawingMode(mode: SbisMapRouteDrawingMode)

    fun getShouldRequestLocationAccessForMarker(): Boolean

    fun setShouldRequestLocationAccessForMarker(request: Boolean)

    fun getShowLocationWithoutPoints(): Boolean

    fun setShowLocationWithoutPoints(show: Boolean)

    fun getShowsUserLocation(): Boolean

    fun setShowsUserLocation(show: Boolean)

    fun hideTopTransportButtons(animated: Boolean)

    fun isCurrentLocationButtonDisplayed(): Boolean

    fun setCurrentLocationButtonDisplayed(show: Boolean)

    fun isExternalNavAppButtonDisplayedWhenPointSelected(): Boolean

    fun setExternalNavAppButtonDisplayedWhenPointSelected(show: Boolean)

    fun isNavigationModeEnable(): Boolean

    fun setNavigationModeEnable(enable: Boolean)

    fun isZoomButtonsVisible(): Boolean

    fun setZoomButtonsVisible(visible: Boolean)

    fun makePointsVisible(shouldMakeVisible: (SbisMapBasePoint) -> Boolean)

    /**
     * Only the position is required. By default the move is animated and uses no extra padding.
     */
    fun move(position: SbisMapPosition, padding: SbisMapInsets? = null, animation: Boolean = true)

    fun popCameraState(animated: Boolean)

    fun pushCameraState()

    fun removeDynamicPoint()

    fun removeMainRoute()

    fun removeSecondaryRoute(query: SbisMapRouteQuery)

    fun selectPoint(coordinate: SbisMapCoordinate)

    fun setBottomRightButtonArea(bindToVisibleArea: Boolean)

    fun setBottomRightButtonPosition(rightPadding: Double, bottomPadding: Double, animated: Boolean)

    /**
     * By default ignoreVisibleArea is false, so the visible area insets set through
     * setVisibleAreaInsets are not ignored.
     */
    fun setContentAreaInsets(insets: SbisMapInsets, ignoreVisibleArea: Boolean = false)

    fun setCopyrightPosition(leftPadding: Double, bottomPadding: Double, animated: Boolean)

    /**
     * The handler receives the coordinate of the route target. Passing null clears the handler.
     */
    fun setDrawRouteInExternalAppHandler(handler: ((SbisMapCoordinate) -> Unit)?)

    fun setDynamicPoint(point: SbisMapBasePoint)

    fun setMaxZoomLevel(maxZoomLevel: SbisMapZoomLevel)

    fun setMinZoomLevel(minZoomLevel: SbisMapZoomLevel)

    fun setPoints(pointList: List<SbisMapBasePoint>)

    /**
     * Unlike the other position setters, rightPadding is nullable here, so a call can change only
     * the vertical offset.
     */
    fun setRightButtonsBlockPosition(centerYOffset: Double, rightPadding: Double?, animated: Boolean)

    fun setRightButtonsBlockVisibility(visible: Boolean, animated: Boolean)

    fun setTransportTypeTopButtonsPosition(centerXOffset: Double, topPadding: Double, animated: Boolean)

    fun setVisibleAreaInsets(insets: SbisMapInsets)

    fun showTopTransportButtons(animated: Boolean)
}
