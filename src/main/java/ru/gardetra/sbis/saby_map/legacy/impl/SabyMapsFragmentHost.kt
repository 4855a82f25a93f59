/*
 * Hosts the map fragment and forwards the map-module API to it. onCreateView builds an empty
 * FrameLayout with a stable id. onViewCreated then creates a map fragment, or finds the one the
 * FragmentManager restored, and attaches the pending-action queue to it. A new fragment is added
 * into that container, and mapApi is started with this host as its SystemUi. onDestroyView stops
 * mapApi and detaches the queue. Calls made before the view exists can go through the delegated
 * PendingActionsQueue. The interface methods after the companion each pass their arguments
 * straight to mapApi and return its result unchanged.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import java.util.UUID

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.map.AbstractSbisMapFragment
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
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
import ru.gardetra.sbis.saby_map.legacy.R
import ru.gardetra.sbis.saby_map.legacy.api.SabyMapLegacySupportFragmentFactory
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteCreateError
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.showcase.companiesmap.presentation.map_api.SabyMapPluginFactoryLegacySupport

/**
 * Представление карты реализующее [SbisMapModuleInput], [SbisMapModuleRecipient].
 *
 * Использует [SabyMapApiLegacy] для выполнения операций с картой.
 *
 * Позволяет накладывать закадровые операции до момента загрузки фрагмента с
 * использованием [enqueue].
 */
internal class SabyMapsFragmentHost internal constructor(
    private val mapApi: SabyMapApiLegacy = SabyMapApiLegacyImpl(),
    private val pendingExecutor: PendingActionsQueueImpl<SabyMapsPluginManager> = PendingActionsQueueImpl(),
) : AbstractSbisMapFragment(), SbisMapModuleInput, SbisMapModuleRecipient,
    PendingActionsQueue<SabyMapsPluginManager> by pendingExecutor,
    SystemUi {

    /**
     * Id of the FrameLayout that holds the child map fragment. It stays View.NO_ID until the first
     * onCreateView. After that it is only replaced when it is still NO_ID, so a view recreated on
     * the same instance (for example after a back-stack return) reuses the same id. It is also
     * written to the saved state so a new instance can pick it up.
     */
    private var containerId = View.NO_ID

    /**
     * Resolves the annotation view provider once the fragment has a context, so the parent
     * fragment and the activity can be checked.
     */
    override fun onAttach(context: Context) {
        // The super call must come first: parentFragment and activity are only reliable after the
        // base attach has run.
        super.onAttach(context)

        // A provider already held by mapApi takes priority. Otherwise the parent fragment is
        // tried, then the activity, each only if it implements SbisMapAnnotationViewProvider. If
        // none of them does, null is the result.
        val provider = getAnnotationViewProvider()
            ?: (parentFragment as? SbisMapAnnotationViewProvider)
            ?: (activity as? SbisMapAnnotationViewProvider)
        // The resolved value is written back to mapApi even when it came from mapApi itself. When
        // nothing was found, this sets the provider to null.
        setAnnotationViewProvider(provider)
    }

    /**
     * The container is built in code rather than inflated from a layout. Its only job is to carry
     * an id that the child fragment transaction can target.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply {
        // The child fragment transaction needs a container id, and generateViewId gives one that
        // does not clash with other views in the hierarchy. It is kept and saved so that a
        // restored child finds the same container when the view is recreated.
        if (containerId == View.NO_ID) {
            // A saved id is reused only when it is not NO_ID; otherwise a fresh one is generated.
            // Example: on first creation savedInstanceState is null, so generateViewId supplies a
            // new id. After process recreation the Bundle may hold, say, 42, and 42 is reused so
            // the restored child lands in the same container. A stored NO_ID, written when the
            // view was never created, counts as absent.
            containerId = savedInstanceState?.getInt(CONTAINER_ID_KEY, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        // The id must be on the view before onViewCreated, because the add transaction there uses
        // view.id as the container.
        id = containerId
        // MATCH_PARENT makes the map container fill whatever parent it is placed in.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Saves the container id alongside the base state so the next instance can rebuild the
     * container that the restored child expects.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the view was never created this stores NO_ID, which onCreateView treats as missing.
        outState.putInt(CONTAINER_ID_KEY, containerId)
    }

    /**
     * Tears down in the reverse order of onViewCreated. Both steps run before super.onDestroyView,
     * while the view and its child fragment are still present.
     */
    override fun onDestroyView() {
        // Pairs with mapApi.start in onViewCreated. That start was bound to this view's lifecycle
        // owner, which is about to be destroyed.
        mapApi.stop()
        // Unbinds the queue from the map fragment attached in onViewCreated. The next
        // onViewCreated attaches the queue again to the new or restored fragment.
        pendingExecutor.detach()
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView, so view.id already equals containerId.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class handles its own view setup before the map child is created or looked up.
        super.onViewCreated(view, savedInstanceState)
        // A missing child means this host is being created for the first time. When it is recreated,
        // the FragmentManager restores the child map fragment itself, so a second one must not be
        // built or added.
        val newFragment = childFragmentManager.findFragmentByTag(MAP_TAG) == null

        // Either builds a new map fragment from the legacy-support configuration or reuses the
        // restored one. In both cases the rest of the method works on a single mapFragment value.
        val mapFragment = if (newFragment) {
            // The initial camera position and zoom are read from
            // SabyMapLegacySupportFragmentFactory. They are passed only to the support plugin of a
            // newly built fragment, so a restored fragment ignores them.
            val initialPosition = with(SabyMapLegacySupportFragmentFactory) { initialPosition }

            val initialZoom = with(SabyMapLegacySupportFragmentFactory) { initialZoom }

            // The legacy support plugin is always the first entry. listOfNotNull drops the plugins
            // value when it is null, so the extra plugins are optional and a null never reaches
            // createFragment.
            SabyMapsFragmentFactory.createFragment(
                listOfNotNull(
                    SabyMapPluginFactoryLegacySupport(
                        initialPosition = initialPosition,
                        initialZoom = initialZoom
                    ),
                    with(SabyMapLegacySupportFragmentFactory) { plugins }
                )
            )
        } else {
            // The cast throws ClassCastException if something other than a SabyMapsFragment was
            // added under MAP_TAG. In this class, only SabyMapsFragment instances are added under
            // that tag.
            childFragmentManager.findFragmentByTag(MAP_TAG) as SabyMapsFragment
        }
        // Attaching happens before the add transaction is committed. This gives queued actions
        // their target in both the new and the restored branch.
        pendingExecutor.attachToTarget(mapFragment)

        // Only a new fragment is added; a restored one is already in the child FragmentManager.
        // commit is asynchronous, so the child is attached to the container after this method
        // returns.
        if (newFragment) {
            // The transaction uses view.id, which is containerId, and tags the fragment with
            // MAP_TAG so a later recreation finds it by that tag.
            childFragmentManager.beginTransaction()
                .add(view.id, mapFragment, MAP_TAG)
                .commit()
        }

        // Runs on every view creation, for both new and restored fragments. It hands mapApi this
        // host as its SystemUi, the view lifecycle owner to bind its work to, the map fragment,
        // and the info extractor from the factory configuration.
        mapApi.start(
            this,
            viewLifecycleOwner,
            mapFragment,
            with(SabyMapLegacySupportFragmentFactory) { infoExtractor },
        )
    }

    /**
     * Shows a long toast for a failed route build. requireContext throws if the host is no longer
     * attached to a context.
     */
    override fun showErrorToast(
        routeRequest: SabyMapRouteRequest,
        error: RouteCreateError,
        defaultString: SbisString
    ) {
        // Chooses the message by error kind: NO_INTERNET uses this module's own string resource,
        // and every other error uses the defaultString supplied by the caller.
        val errorString = when (error) {
            // getString resolves the resource against the fragment's resources, which also
            // requires the fragment to be attached.
            RouteCreateError.NO_INTERNET -> getString(R.string.saby_map_lagacy_route_error)
            else -> defaultString.getString(requireContext())
        }
        // LENGTH_LONG keeps the route error on screen for the platform's longer toast duration.
        Toast.makeText(requireContext(), errorString, Toast.LENGTH_LONG).show()
    }

    /**
     * Holds the keys used by the fragment transaction and by the saved instance state.
     */
    companion object {

        /**
         * The same tag is used to find a restored child and to add a new one. Changing it in only
         * one place would leave a restored fragment unfound, so a second map fragment would be
         * added.
         */
        private const val MAP_TAG = "SABY_MAP_FRAGMENT_TAG"

        /**
         * Key under which the container id is kept in the saved state.
         */
        private const val CONTAINER_ID_KEY = "SABY_MAP_CONTAINER_ID"
    }

    /**
     * @inheritDoc
     */
    override fun animateDynamicPoints(points: List<SbisMapCoordinate>) =
        mapApi.animateDynamicPoints(points)

    /**
     * @inheritDoc
     */
    override fun animateDynamicRoute(route: String) =
        mapApi.animateDynamicRoute(route)

    /**
     * @inheritDoc
     */
    override fun countVisiblePoints(
        insets: SbisMapInsets,
        isIncludeInResult: (SbisMapBasePoint) -> Boolean
    ): Int = mapApi.countVisiblePoints(insets, isIncludeInResult)

    /**
     * @inheritDoc
     */
    override fun deselectPoint() =
        mapApi.deselectPoint()

    /**
     * @inheritDoc
     */
    override fun drawMainRoute(
        startsFromCurrentLocation: Boolean,
        destinationPoints: List<SbisMapCoordinate>,
        params: SbisMapMainRouteDrawingParams,
        objectUUID: UUID?
    ) =
        mapApi.drawMainRoute(startsFromCurrentLocation, destinationPoints, params, objectUUID)

    /**
     * @inheritDoc
     */
    override fun drawRouteInExternalApp(coordinate: SbisMapCoordinate) =
        mapApi.drawRouteInExternalApp(coordinate)

    /**
     * @inheritDoc
     */
    override fun drawSecondaryRoute(
        query: SbisMapRouteQuery,
        params: SbisMapSecondaryRouteDrawingParams,
        area: SbisMapArea?,
        objectUUID: UUID?,
    ) =
        mapApi.drawSecondaryRoute(query, params, area, objectUUID)

    /**
     * @inheritDoc
     */
    override fun getAnnotationViewProvider(): SbisMapAnnotationViewProvider? =
        mapApi.getAnnotationViewProvider()

    /**
     * @inheritDoc
     */
    override fun getChoosePointToSendToExternalApp(): ((List<SbisMapBasePoint>) -> SbisMapBasePoint)? =
        mapApi.getChoosePointToSendToExternalApp()

    /**
     * @inheritDoc
     */
    override fun getControlsLayout(): SbisMapControlsLayout =
        mapApi.getControlsLayout()

    /**
     * @inheritDoc
     */
    override fun getCurrentMapPosition(area: SbisMapArea): SbisMapPositionInfo? =
        mapApi.getCurrentMapPosition(area)

    /**
     * @inheritDoc
     */
    override fun getDrawRouteOnAllPointsIfNotSelectedPoints(): Boolean =
        mapApi.getDrawRouteOnAllPointsIfNotSelectedPoints()

    /**
     * @inheritDoc
     */
    override fun getHideRightButtonsBlockWhenSpaceIsLimited(): Boolean =
        mapApi.getHideRightButtonsBlockWhenSpaceIsLimited()

    /**
     * @inheritDoc
     */
    override fun getInitialMapPosition(): SbisMapPosition =
        mapApi.getInitialMapPosition()

    /**
     * @inheritDoc
     */
    override fun getInitialRightButtonsBlockVisibility(): Boolean =
        mapApi.getInitialRightButtonsBlockVisibility()

    /**
     * @inheritDoc
     */
    override fun getOutput(): SbisMapModuleOutput? =
        mapApi.getOutput()

    /**
     * @inheritDoc
     */
    override fun getPointSelectionParams(): SbisMapPointSelectionParams =
        mapApi.getPointSelectionParams()

    /**
     * @inheritDoc
     */
    override fun getPointsClusteringMode(): SbisMapPointsClusteringMode =
        mapApi.getPointsClusteringMode()

    /**
     * @inheritDoc
     */
    override fun getRouteDrawingMode(): SbisMapRouteDrawingMode =
        mapApi.getRouteDrawingMode()

    /**
     * @inheritDoc
     */
    override fun getShouldRequestLocationAccessForMarker(): Boolean =
        mapApi.getShouldRequestLocationAccessForMarker()

    /**
     * @inheritDoc
     */
    override fun getShowLocationWithoutPoints(): Boolean =
        mapApi.getShowLocationWithoutPoints()

    /**
     * @inheritDoc
     */
    override fun getShowsUserLocation(): Boolean =
        mapApi.getShowsUserLocation()

    /**
     * @inheritDoc
     */
    override fun hideTopTransportButtons(animated: Boolean) =
        mapApi.hideTopTransportButtons(animated)

    /**
     * @inheritDoc
     */
    override fun isCurrentLocationButtonDisplayed(): Boolean =
        mapApi.isCurrentLocationButtonDisplayed()

    /**
     * @inheritDoc
     */
    override fun isExternalNavAppButtonDisplayedWhenPointSelected(): Boolean =
        mapApi.isExternalNavAppButtonDisplayedWhenPointSelected()

    /**
     * @inheritDoc
     */
    override fun isNavigationModeEnable(): Boolean =
        mapApi.isNavigationModeEnable()

    /**
     * @inheritDoc
     */
    override fun isZoomButtonsVisible(): Boolean =
        mapApi.isZoomButtonsVisible()

    /**
     * @inheritDoc
     */
    override fun makePointsVisible(shouldMakeVisible: (SbisMapBasePoint) -> Boolean) =
        mapApi.makePointsVisible(shouldMakeVisible)

    /**
     * @inheritDoc
     */
    override fun move(
        position: SbisMapPosition,
        insets: SbisMapInsets?,
        animated: Boolean
    ) = mapApi.move(position, insets, animated)

    /**
     * @inheritDoc
     */
    override fun popCameraState(animated: Boolean) =
        mapApi.popCameraState(animated)

    /**
     * @inheritDoc
     */
    override fun pushCameraState() =
        mapApi.pushCameraState()

    /**
     * @inheritDoc
     */
    override fun removeDynamicPoint() =
        mapApi.removeDynamicPoint()

    /**
     * @inheritDoc
     */
    override fun removeMainRoute() =
        mapApi.removeMainRoute()

    /**
     * @inheritDoc
     */
    override fun removeSecondaryRoute(query: SbisMapRouteQuery) =
        mapApi.removeSecondaryRoute(query)

    /**
     * @inheritDoc
     */
    override fun selectPoint(coordinate: SbisMapCoordinate) =
        mapApi.selectPoint(coordinate)

    /**
     * @inheritDoc
     */
    override fun setAnnotationViewProvider(
        provider: SbisMapAnnotationViewProvider?
    ) = mapApi.setAnnotationViewProvider(provider)

    /**
     * @inheritDoc
     */
    override fun setBottomRightButtonArea(bindToVisibleArea: Boolean) =
        mapApi.setBottomRightButtonArea(bindToVisibleArea)

    /**
     * @inheritDoc
     */
    override fun setBottomRightButtonPosition(
        rightPadding: Double,
        bottomPadding: Double,
        animated: Boolean
    ) = mapApi.setBottomRightButtonPosition(rightPadding, bottomPadding, animated)

    /**
     * @inheritDoc
     */
    override fun setChoosePointToSendToExternalApp(
        function: ((List<SbisMapBasePoint>) -> SbisMapBasePoint)?
    ) = mapApi.setChoosePointToSendToExternalApp(function)

    /**
     * @inheritDoc
     */
    override fun setContentAreaInsets(
        insets: SbisMapInsets,
        ignoreVisibleArea: Boolean
    ) = mapApi.setContentAreaInsets(insets, ignoreVisibleArea)

    /**
     * @inheritDoc
     */
    override fun setControlsLayout(layout: SbisMapControlsLayout) =
        mapApi.setControlsLayout(layout)

    /**
     * @inheritDoc
     */
    override fun setCopyrightPosition(
        leftPadding: Double,
        bottomPadding: Double,
        animated: Boolean
    ) = mapApi.setCopyrightPosition(leftPadding, bottomPadding, animated)

    /**
     * @inheritDoc
     */
    override fun setCurrentLocationButtonDisplayed(show: Boolean) =
        mapApi.setCurrentLocationButtonDisplayed(show)

    /**
     * @inheritDoc
     */
    override fun setDrawRouteInExternalAppHandler(
        handler: ((SbisMapCoordinate) -> Unit)?
    ) = mapApi.setDrawRouteInExternalAppHandler(handler)

    /**
     * @inheritDoc
     */
    override fun setDrawRouteOnAllPointsIfNotSelectedPoints(enabled: Boolean) =
        mapApi.setDrawRouteOnAllPointsIfNotSelectedPoints(enabled)

    /**
     * @inheritDoc
     */
    override fun setDynamicPoint(point: SbisMapBasePoint) =
        mapApi.setDynamicPoint(point)

    /**
     * @inheritDoc
     */
    override fun setExternalNavAppButtonDisplayedWhenPointSelected(show: Boolean) =
        mapApi.setExternalNavAppButtonDisplayedWhenPointSelected(show)

    /**
     * @inheritDoc
     */
    override fun setHideRightButtonsBlockWhenSpaceIsLimited(enable: Boolean) =
        mapApi.setHideRightButtonsBlockWhenSpaceIsLimited(enable)

    /**
     * @inheritDoc
     */
    override fun setInitialMapPosition(position: SbisMapPosition) =
        mapApi.setInitialMapPosition(position)

    /**
     * @inheritDoc
     */
    override fun setInitialRightButtonsBlockVisibility(isVisible: Boolean) =
        mapApi.setInitialRightButtonsBlockVisibility(isVisible)

    /**
     * @inheritDoc
     */
    override fun setMaxZoomLevel(maxZoomLevel: SbisMapZoomLevel) =
        mapApi.setMaxZoomLevel(maxZoomLevel)

    /**
     * @inheritDoc
     */
    override fun setMinZoomLevel(minZoomLevel: SbisMapZoomLevel) =
        mapApi.setMinZoomLevel(minZoomLevel)

    /**
     * @inheritDoc
     */
    override fun setNavigationModeEnable(enable: Boolean) =
        mapApi.setNavigationModeEnable(enable)

    /**
     * @inheritDoc
     */
    override fun setOutput(output: SbisMapModuleOutput?) =
        mapApi.setOutput(output)

    /**
     * @inheritDoc
     */
    override fun setPointSelectionParams(params: SbisMapPointSelectionParams) =
        mapApi.setPointSelectionParams(params)

    /**
     * @inheritDoc
     */
    override fun setPoints(pointList: List<SbisMapBasePoint>) =
        mapApi.setPoints(pointList)

    /**
     * @inheritDoc
     */
    override fun setPointsClusteringMode(mode: SbisMapPointsClusteringMode) =
        mapApi.setPointsClusteringMode(mode)

    /**
     * @inheritDoc
     */
    override fun setRightButtonsBlockPosition(
        centerYOffset: Double,
        rightPadding: Double?,
        animated: Boolean
    ) = mapApi.setRightButtonsBlockPosition(centerYOffset, rightPadding, animated)

    /**
     * @inheritDoc
     */
    override fun setRightButtonsBlockVisibility(
        visible: Boolean,
        animated: Boolean
    ) = mapApi.setRightButtonsBlockVisibility(visible, animated)

    /**
     * @inheritDoc
     */
    override fun setRouteDrawingMode(mode: SbisMapRouteDrawingMode) =
        mapApi.setRouteDrawingMode(mode)

    /**
     * @inheritDoc
     */
    override fun setShouldRequestLocationAccessForMarker(request: Boolean) =
        mapApi.setShouldRequestLocationAccessForMarker(request)

    /**
     * @inheritDoc
     */
    override fun setShowLocationWithoutPoints(show: Boolean) =
        mapApi.setShowLocationWithoutPoints(show)

    /**
     * @inheritDoc
     */
    override fun setShowsUserLocation(show: Boolean) =
        mapApi.setShowsUserLocation(show)

    /**
     * @inheritDoc
     */
    override fun setTransportTypeTopButtonsPosition(
        centerXOffset: Double,
        topPadding: Double,
        animated: Boolean
    ) = mapApi.setTransportTypeTopButtonsPosition(centerXOffset, topPadding, animated)

    /**
     * @inheritDoc
     */
    override fun setVisibleAreaInsets(insets: SbisMapInsets) =
        mapApi.setVisibleAreaInsets(insets)

    /**
     * @inheritDoc
     */
    override fun setZoomButtonsVisible(visible: Boolean) =
        mapApi.setZoomButtonsVisible(visible)

    /**
     * @inheritDoc
     */
    override fun showTopTransportButtons(animated: Boolean) =
        mapApi.showTopTransportButtons(animated)
}
