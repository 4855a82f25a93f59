/*
 * Stands in for the map module input when no real map is attached: every command and query method
 * only logs a warning pointing to SabyMapApi, and the query methods return neutral results (zero
 * or null). Configuration properties are kept as private backing fields with get/set pairs. The
 * setters only store values and the getters return them, so settings read back as written but
 * change nothing on screen. Nothing here depends on call order, and the class holds no state
 * beyond these fields and the lazily created logger.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import java.util.UUID

import ru.gardetra.sbis.map.contract.SbisMapModuleInput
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
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

/**
 * Declared open so subclasses can override individual methods with real behaviour while inheriting
 * the logging fallbacks for the rest.
 */
internal open class DefaultSabyMapApiLegacy : SbisMapModuleInput {

    /**
     * Built on first use, so an instance whose methods never warn never creates a logger; Kotlin's
     * default lazy mode is synchronized, so concurrent first warnings share one logger.
     */
    private val logger by lazy { createLogger() }

    override fun animateDynamicPoints(points: List<SbisMapCoordinate>) {
        // The coordinates are ignored and nothing is animated; the same holds for
        // animateDynamicRoute below.
        logger.w("MapLegacyImpl: Method animateDynamicPoints not implemented! Use SabyMapApi instead!")
    }

    override fun animateDynamicRoute(route: String) {
        logger.w("MapLegacyImpl: Method animateDynamicRoute not implemented! Use SabyMapApi instead!")
    }

    override fun countVisiblePoints(
        insets: SbisMapInsets,
        isIncludeInResult: (SbisMapBasePoint) -> Boolean
    ): Int {
        // The predicate is never invoked, so callers cannot rely on side effects inside it.
        logger.w("MapLegacyImpl: Method countVisiblePoints not implemented! Use SabyMapApi instead!")
        // Always zero, whatever the insets, so callers cannot tell "no points visible" from "not
        // supported" by the result alone.
        return 0
    }

    override fun deselectPoint() {
        logger.w("MapLegacyImpl: Method deselectPoint not implemented! Use SabyMapApi instead!")
    }

    override fun drawMainRoute(
        startsFromCurrentLocation: Boolean,
        destinationPoints: List<SbisMapCoordinate>,
        params: SbisMapMainRouteDrawingParams,
        objectUUID: UUID?
    ) {
        // All arguments, including objectUUID, are dropped; no route is built, so a later
        // removeMainRoute also has nothing to remove.
        logger.w("MapLegacyImpl: Method drawMainRoute not implemented! Use SabyMapApi instead!")
    }

    override fun drawRouteInExternalApp(coordinate: SbisMapCoordinate) {
        logger.w("MapLegacyImpl: Method drawRouteInExternalApp not implemented! Use SabyMapApi instead!")
    }

    override fun drawSecondaryRoute(
        query: SbisMapRouteQuery,
        params: SbisMapSecondaryRouteDrawingParams,
        area: SbisMapArea?,
        objectUUID: UUID?
    ) {
        logger.w("MapLegacyImpl: Method drawSecondaryRoute not implemented! Use SabyMapApi instead!")
    }

    /**
     * Starts as null and is never invoked inside this class; the getter returns exactly the
     * reference last passed to the setter.
     */
    private var choosePointToSendToExternalApp: ((List<SbisMapBasePoint>) -> SbisMapBasePoint)? = null

    override fun getChoosePointToSendToExternalApp(): ((List<SbisMapBasePoint>) -> SbisMapBasePoint)? = choosePointToSendToExternalApp

    override fun setChoosePointToSendToExternalApp(value: ((List<SbisMapBasePoint>) -> SbisMapBasePoint)?) {
        choosePointToSendToExternalApp = value
    }

    /**
     * Defaults to COMPACT until a caller sets another layout.
     */
    private var controlsLayout = SbisMapControlsLayout.COMPACT

    override fun getControlsLayout(): SbisMapControlsLayout = controlsLayout

    override fun setControlsLayout(value: SbisMapControlsLayout) {
        controlsLayout = value
    }

    override fun getCurrentMapPosition(area: SbisMapArea): SbisMapPositionInfo? {
        logger.w("MapLegacyImpl: Method getCurrentMapPosition not implemented! Use SabyMapApi instead!")
        // Callers must treat null as "position unknown", since this result is returned for every
        // area.
        return null
    }

    /**
     * This and the boolean flags below all default to false and keep whatever the setter was last
     * given.
     */
    private var drawRouteOnAllPointsIfNotSelectedPoints = false

    override fun getDrawRouteOnAllPointsIfNotSelectedPoints(): Boolean = drawRouteOnAllPointsIfNotSelectedPoints

    override fun setDrawRouteOnAllPointsIfNotSelectedPoints(value: Boolean) {
        drawRouteOnAllPointsIfNotSelectedPoints = value
    }

    private var hideRightButtonsBlockWhenSpaceIsLimited = false

    override fun getHideRightButtonsBlockWhenSpaceIsLimited(): Boolean = hideRightButtonsBlockWhenSpaceIsLimited

    override fun setHideRightButtonsBlockWhenSpaceIsLimited(value: Boolean) {
        hideRightButtonsBlockWhenSpaceIsLimited = value
    }

    /**
     * Default is the user's location at STREET zoom; because move is a no-op, the stored value
     * never moves a camera.
     */
    private var initialMapPosition: SbisMapPosition = SbisMapPosition.UserLocation(SbisMapZoomLevel.STREET)

    override fun getInitialMapPosition(): SbisMapPosition = initialMapPosition

    override fun setInitialMapPosition(value: SbisMapPosition) {
        initialMapPosition = value
    }

    private var initialRightButtonsBlockVisibility = false

    override fun getInitialRightButtonsBlockVisibility(): Boolean = initialRightButtonsBlockVisibility

    override fun setInitialRightButtonsBlockVisibility(value: Boolean) {
        initialRightButtonsBlockVisibility = value
    }

    /**
     * Holds the default-constructed params; the setter swaps the reference, so the getter returns
     * the very object the caller passed in.
     */
    private var pointSelectionParams = SbisMapPointSelectionParams()

    override fun getPointSelectionParams(): SbisMapPointSelectionParams = pointSelectionParams

    override fun setPointSelectionParams(value: SbisMapPointSelectionParams) {
        pointSelectionParams = value
    }

    /**
     * Clustering starts disabled; changing it has no effect on any points, since setPoints stores
     * nothing.
     */
    private var pointsClusteringMode: SbisMapPointsClusteringMode = SbisMapPointsClusteringMode.Disabled

    override fun getPointsClusteringMode(): SbisMapPointsClusteringMode = pointsClusteringMode

    override fun setPointsClusteringMode(value: SbisMapPointsClusteringMode) {
        pointsClusteringMode = value
    }

    /**
     * Route drawing starts in the Disable mode; the stored mode is never consulted by
     * drawMainRoute or drawSecondaryRoute here.
     */
    private var routeDrawingMode: SbisMapRouteDrawingMode = SbisMapRouteDrawingMode.Disable

    override fun getRouteDrawingMode(): SbisMapRouteDrawingMode = routeDrawingMode

    override fun setRouteDrawingMode(value: SbisMapRouteDrawingMode) {
        routeDrawingMode = value
    }

    private var shouldRequestLocationAccessForMarker = false

    override fun getShouldRequestLocationAccessForMarker(): Boolean = shouldRequestLocationAccessForMarker

    override fun setShouldRequestLocationAccessForMarker(value: Boolean) {
        shouldRequestLocationAccessForMarker = value
    }

    private var showLocationWithoutPoints = false

    override fun getShowLocationWithoutPoints(): Boolean = showLocationWithoutPoints

    override fun setShowLocationWithoutPoints(value: Boolean) {
        showLocationWithoutPoints = value
    }

    private var showsUserLocation = false

    override fun getShowsUserLocation(): Boolean = showsUserLocation

    override fun setShowsUserLocation(value: Boolean) {
        showsUserLocation = value
    }

    override fun hideTopTransportButtons(animated: Boolean) {
        // No visibility state is tracked for the top transport buttons, so hide followed by show
        // leaves nothing to query.
        logger.w("MapLegacyImpl: Method hideTopTransportButtons not implemented! Use SabyMapApi instead!")
    }

    /**
     * Private field behind the isCurrentLocationButtonDisplayed /
     * setCurrentLocationButtonDisplayed pair; like the other flags it only records the last value.
     */
    private var isCurrentLocationButtonDisplayed = false

    override fun isCurrentLocationButtonDisplayed(): Boolean = isCurrentLocationButtonDisplayed

    override fun setCurrentLocationButtonDisplayed(value: Boolean) {
        isCurrentLocationButtonDisplayed = value
    }

    private var isExternalNavAppButtonDisplayedWhenPointSelected = false

    override fun isExternalNavAppButtonDisplayedWhenPointSelected(): Boolean = isExternalNavAppButtonDisplayedWhenPointSelected

    override fun setExternalNavAppButtonDisplayedWhenPointSelected(value: Boolean) {
        isExternalNavAppButtonDisplayedWhenPointSelected = value
    }

    private var isNavigationModeEnable = false

    override fun isNavigationModeEnable(): Boolean = isNavigationModeEnable

    override fun setNavigationModeEnable(value: Boolean) {
        isNavigationModeEnable = value
    }

    private var isZoomButtonsVisible = false

    override fun isZoomButtonsVisible(): Boolean = isZoomButtonsVisible

    override fun setZoomButtonsVisible(value: Boolean) {
        isZoomButtonsVisible = value
    }

    override fun makePointsVisible(shouldMakeVisible: (SbisMapBasePoint) -> Boolean) {
        // The predicate is never called, so no point is checked or made visible.
        logger.w("MapLegacyImpl: Method makePointsVisible not implemented! Use SabyMapApi instead!")
    }

    override fun move(position: SbisMapPosition, insets: SbisMapInsets?, animated: Boolean) {
        // Position, insets and the animation flag are all ignored; the camera is not moved.
        logger.w("MapLegacyImpl: Method move not implemented! Use SabyMapApi instead!")
    }

    override fun popCameraState(animated: Boolean) {
        // The warning text names popMapState rather than popCameraState, so a log search for this
        // call must use that name; pushCameraState below logs as pushMapState in the same way.
        logger.w("MapLegacyImpl: Method popMapState not implemented! Use SabyMapApi instead!")
    }

    override fun pushCameraState() {
        // No camera state is saved, so a matching popCameraState has nothing to restore.
        logger.w("MapLegacyImpl: Method pushMapState not implemented! Use SabyMapApi instead!")
    }

    override fun removeDynamicPoint() {
        logger.w("MapLegacyImpl: Method removeDynamicPoint not implemented! Use SabyMapApi instead!")
    }

    override fun removeMainRoute() {
        logger.w("MapLegacyImpl: Method removeMainRoute not implemented! Use SabyMapApi instead!")
    }

    override fun removeSecondaryRoute(query: SbisMapRouteQuery) {
        logger.w("MapLegacyImpl: Method removeSecondaryRoute not implemented! Use SabyMapApi instead!")
    }

    override fun selectPoint(coordinate: SbisMapCoordinate) {
        logger.w("MapLegacyImpl: Method selectPoint not implemented! Use SabyMapApi instead!")
    }

    override fun setBottomRightButtonArea(bindToVisibleArea: Boolean) {
        // This and the following layout setters ignore their paddings, offsets and animation
        // flags; none of them stores a value that a getter could return.
        logger.w("MapLegacyImpl: Method setBottomRightButtonArea not implemented! Use SabyMapApi instead!")
    }

    override fun setBottomRightButtonPosition(rightPadding: Double, bottomPadding: Double, animated: Boolean) {
        logger.w("MapLegacyImpl: Method setBottomRightButtonPosition not implemented! Use SabyMapApi instead!")
    }

    override fun setContentAreaInsets(insets: SbisMapInsets, ignoreVisibleArea: Boolean) {
        logger.w("MapLegacyImpl: Method setContentAreaInsets not implemented! Use SabyMapApi instead!")
    }

    override fun setCopyrightPosition(leftPadding: Double, bottomPadding: Double, animated: Boolean) {
        logger.w("MapLegacyImpl: Method setCopyrightPosition not implemented! Use SabyMapApi instead!")
    }

    override fun setDrawRouteInExternalAppHandler(handler: ((SbisMapCoordinate) -> Unit)?) {
        // The handler is discarded rather than stored, so drawRouteInExternalApp never reaches it.
        logger.w("MapLegacyImpl: Method setDrawRouteInExternalAppHandler not implemented! Use SabyMapApi instead!")
    }

    override fun setDynamicPoint(point: SbisMapBasePoint) {
        logger.w("MapLegacyImpl: Method setDynamicPoint not implemented! Use SabyMapApi instead!")
    }

    override fun setMaxZoomLevel(maxZoomLevel: SbisMapZoomLevel) {
        // The zoom bound is not kept; with setMinZoomLevel below, no limit is applied and none can
        // be read back.
        logger.w("MapLegacyImpl: Method setMaxZoomLevel not implemented! Use SabyMapApi instead!")
    }

    override fun setMinZoomLevel(minZoomLevel: SbisMapZoomLevel) {
        logger.w("MapLegacyImpl: Method setMinZoomLevel not implemented! Use SabyMapApi instead!")
    }

    override fun setPoints(pointList: List<SbisMapBasePoint>) {
        // The list is dropped, so later point queries such as countVisiblePoints have no points to
        // work on.
        logger.w("MapLegacyImpl: Method setPoints not implemented! Use SabyMapApi instead!")
    }

    override fun setRightButtonsBlockPosition(centerYOffset: Double, rightPadding: Double?, animated: Boolean) {
        logger.w("MapLegacyImpl: Method setRightButtonsBlockPosition not implemented! Use SabyMapApi instead!")
    }

    override fun setRightButtonsBlockVisibility(visible: Boolean, animated: Boolean) {
        logger.w("MapLegacyImpl: Method setRightButtonsBlockVisibility not implemented! Use SabyMapApi instead!")
    }

    override fun setTransportTypeTopButtonsPosition(centerXOffset: Double, topPadding: Double, animated: Boolean) {
        logger.w("MapLegacyImpl: Method setTransportTypeTopButtonsPosition not implemented! Use SabyMapApi instead!")
    }

    override fun setVisibleAreaInsets(insets: SbisMapInsets) {
        // Unlike setContentAreaInsets, this takes only insets, and they are ignored as well.
        logger.w("MapLegacyImpl: Method setVisibleAreaInsets not implemented! Use SabyMapApi instead!")
    }

    override fun showTopTransportButtons(animated: Boolean) {
        // Paired with hideTopTransportButtons; both only log, so repeated calls in any order are
        // harmless.
        logger.w("MapLegacyImpl: Method showTopTransportButtons not implemented! Use SabyMapApi instead!")
    }
}
