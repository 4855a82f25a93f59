/*
 * Hosts the map screen and connects a plugin manager to the fragment lifecycle. Plugins are
 * registered in setArguments and get a container context in onCreate. They get a view context only
 * after the MapLibre map is ready, through initMap, which the initialization helper is given as a
 * callback. The MapView receives every lifecycle callback. The UI overlay, its inset manager and
 * the UI item container are wired in onViewCreated. Teardown runs in the reverse order: first the
 * view-scoped state in onDestroyView, then the instance-scoped state in onDestroy.
 */
package ru.gardetra.sbis.saby_maps.impl.screen

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.flow.collectLatest

import org.maplibre.android.MapLibre
import org.maplibre.android.WellKnownTileServer
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView

import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.saby_maps.R
import ru.gardetra.sbis.saby_maps.SabyMapPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.copyrightButtonAnchor
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.isDeprecateMode
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.isDisableForX86Emulator
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.pluginsFactory
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsFragmentMapboxDisabledBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsFragmentMapboxRenderOffBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsFragmentMapboxRenderOnBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayBinding
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.isEmulatorX86
import ru.gardetra.sbis.saby_maps.impl.ui.UiItemContainerImpl
import ru.gardetra.sbis.saby_maps.impl.ui.UiItemViewFactoryImpl
import ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs.showOkConfirmationDialog
import ru.gardetra.sbis.saby_maps.impl.ui.inset_manager.UiContainerInsetManagerImpl
import ru.gardetra.sbis.saby_maps.impl.utils.createSabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.impl.utils.createSabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.impl.utils.launch
import ru.gardetra.sbis.saby_maps.permissions.LocationPermissionControllerImpl
import ru.gardetra.sbis.saby_maps.plugins.DefaultMapInitializerPlugin
import ru.gardetra.sbis.saby_maps.plugins.MapInitializerPlugin
import ru.gardetra.sbis.saby_maps.plugins.addInitializerPlugin

/**
 * Public SabyMapsPluginManager calls are delegated to the same implementation instance that the
 * fragment keeps privately to fire container lifecycle hooks, so both paths share one plugin
 * registry.
 */
internal class SabyMapsComponentFragment private constructor(
    private val sabyMapsPluginManager: SabyMapsPluginManagerImpl
) : SabyMapsFragment(),
    SabyMapsPluginManager by sabyMapsPluginManager {

    /**
     * The no-argument constructor gives each fragment instance its own new plugin manager,
     * including instances recreated through this constructor.
     */
    constructor() : this(SabyMapsPluginManagerImpl())

    private var locationPermissionController: LocationPermissionController? = null

    /**
     * Stays null for the whole view lifetime when the map is disabled, so every lifecycle forward
     * below uses a safe call.
     */
    private var _mapView: MapView? = null
    /**
     * Assigned only inside the getMapAsync callback and cleared in onDestroyView.
     */
    private var _mapLibreMap: MapLibreMap? = null
    private var _uiOverlay: SabyMapsMapUiOverlayBinding? = null
    private var _sabyMapsPluginContext: SabyMapsPluginContext? = null
    /**
     * Null until the map is ready, so onDestroyView can run before initMap ever finished.
     */
    private var _sabyMapsViewPluginContext: SabyMapsViewPluginContext? = null

    /**
     * Lazy, so the network utils provider is read only when a lifecycle method first touches the
     * helper; its callback is initMap.
     */
    private val mapInitializationHelper by lazy {
        MapInitializationHelper(SabyMapPlugin.networkUtilsProvider.get()) {
            initMap()
        }
    }

    private val containerInsetManager by lazy {
        UiContainerInsetManagerImpl()
    }

    /**
     * The inset manager is shared with the overlay attachment in onViewCreated and the inset
     * providers registered in initMap.
     */
    private val uiItemContainer by lazy {
        UiItemContainerImpl(
            fragmentManager = childFragmentManager,
            factory = UiItemViewFactoryImpl(),
            containerInsetManager = containerInsetManager
        )
    }

    /**
     * Fixed when the instance is built; the map is disabled only if the factory flag is set and
     * the device is detected as an x86 emulator.
     */
    private val isMapDisabled = isDisableForX86Emulator && isEmulatorX86()

    /**
     * Throws IllegalArgumentException if it is read before onCreateView has stored the overlay
     * binding.
     */
    private val uiOverlay: SabyMapsMapUiOverlayBinding
        get() = requireNotNull(_uiOverlay)

    /**
     * Valid only between onCreate and onDestroy; outside that window, reading it throws.
     */
    private val sabyMapsPluginContext: SabyMapsPluginContext
        get() = requireNotNull(_sabyMapsPluginContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isMapDisabled) {
            // The MapLibre singleton is set up only when a MapView will be inflated; the disabled
            // layout never needs it.
            MapLibre.getInstance(appContext, null, WellKnownTileServer.Mapbox)
        }
        // The controller is stored in the field and also kept as a non-null local, so context
        // creation does not have to re-check the nullable field.
        val locationPermissionController = LocationPermissionControllerImpl(this).also {
            this.locationPermissionController = it
        }
        _sabyMapsPluginContext = createSabyMapsPluginContext(this, locationPermissionController)
        sabyMapsPluginManager.onContainerCreate(sabyMapsPluginContext)
    }

    /**
     * All three branches store the overlay binding, because onViewCreated reads it through
     * uiOverlay whichever layout is chosen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = if (isMapDisabled) {
        // The disabled layout has no map view, so _mapView is set to null and initMap later does
        // nothing.
        val binding = SabyMapsFragmentMapboxDisabledBinding.inflate(inflater, container, false)
        this._mapView = null
        this._uiOverlay = binding.sabyMapsUiOverlay
        binding.root
    } else if (isDeprecateMode) {
        val binding = SabyMapsFragmentMapboxRenderOnBinding.inflate(inflater, container, false)
        this._mapView = binding.sabyMapsMapView
        this._uiOverlay = binding.sabyMapsUiOverlay
        binding.root
    } else {
        val binding = SabyMapsFragmentMapboxRenderOffBinding.inflate(inflater, container, false)
        this._mapView = binding.sabyMapsMapView
        this._uiOverlay = binding.sabyMapsUiOverlay
        binding.root
    }

    override fun onDestroy() {
        // Plugins are notified of destruction before the UI item container is destroyed and before
        // the plugin context is dropped.
        super.onDestroy()
        locationPermissionController = null
        sabyMapsPluginManager.onContainerDestroy()
        uiItemContainer.onDestroy()
        _sabyMapsPluginContext = null
    }

    override fun onDestroyView() {
        // Plugins and the item container are told first, while the map and view context still
        // exist. The map wrapper is destroyed next, and then the MapView itself, before the
        // fragment's own view is released.
        sabyMapsPluginManager.onContainerViewDestroyed()
        uiItemContainer.onViewDestroyed()
        _sabyMapsViewPluginContext?.sabyMap?.destroy()
        _sabyMapsViewPluginContext = null
        _mapView?.onDestroy()
        _mapView = null
        _mapLibreMap = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        _mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        _mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The MapView is started before the helper is notified; onStop reverses this, stopping the
        // helper before the map view.
        _mapView?.onStart()
        mapInitializationHelper.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapInitializationHelper.onStop()
        _mapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anchors are attached before the item container takes over the overlay. The MapView
        // receives its saved state before the helper may trigger initMap.
        containerInsetManager.attach(uiOverlay.sabyMapsTopAnchor, uiOverlay.sabyMapsBottomAnchor)
        uiItemContainer.onViewCreated(uiOverlay)
        _mapView?.onCreate(savedInstanceState)
        mapInitializationHelper.onViewCreated()
        initCopyright()
    }

    /**
     * Each call registers the factory's plugins, with the result of addInitializerPlugin given the
     * default initializer constructor. If no MapInitializerPlugin ends up in the sequence, error
     * throws IllegalStateException and no plugin is registered.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        val plugins = addInitializerPlugin(pluginsFactory.create(), ::DefaultMapInitializerPlugin)
        if (plugins.none { it is MapInitializerPlugin }) {
            error("Plugin MapInitializerPlugin mast be in the plugin sequence!")
        } else {
            plugins.forEach(sabyMapsPluginManager::registerPlugin)
        }
    }

    // region Bounds Providers
    private fun leftBoundsSizeProvider() = uiOverlay.sabyMapsLeftUiOverlay.sizeFromLeft

    /**
     * Returns the deepest of the three top overlays; for example, sizes 40, 96 and 0 yield 96. The
     * list always has three items, so max cannot fail on emptiness.
     */
    private fun topBoundsSizeProvider() = listOf(
        uiOverlay.sabyMapsTopUiOverlay.sizeFromTop,
        uiOverlay.sabyMapsTopLeftUiOverlay.sizeFromTop,
        uiOverlay.sabyMapsTopRightUiOverlay.sizeFromTop
    ).max()

    private fun rightBoundsSizeProvider() = uiOverlay.sabyMapsRightUiOverlay.sizeFromRight

    /**
     * Same rule as the top bounds, applied to the three bottom overlays.
     */
    private fun bottomBoundsSizeProvider() = listOf(
        uiOverlay.sabyMapsBottomUiOverlay.sizeFromBottom,
        uiOverlay.sabyMapsBottomLeftUiOverlay.sizeFromBottom,
        uiOverlay.sabyMapsBottomRightUiOverlay.sizeFromBottom
    ).max()
    // endregion

    private fun initCopyright() {
        uiOverlay.mapCopyright.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                when (copyrightButtonAnchor) {
                    SabyMapsFragmentFactory.SabyMapsParams.Anchor.LEFT -> {
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    SabyMapsFragmentFactory.SabyMapsParams.Anchor.RIGHT -> {
                        // The start constraint is unset so that the view is pinned only to the
                        // parent's end.
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
            }
            setOnClickListener {
                showOkConfirmationDialog(
                    context = requireContext(),
                    fragmentManager = childFragmentManager,
                    title = PlatformSbisString.Res(R.string.saby_maps_map_copyright_title),
                    message = getString(R.string.saby_maps_map_copyright_text).toUrlSpan(),
                    okBtnTitle = PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.dialog_button_cancel)
                )
            }
        }
    }

    /**
     * Does nothing when no MapView exists. Once the map is ready, it builds and stores the view
     * context, registers the four bound providers with the inset manager, and notifies the
     * plugins. It then streams camera state into the item container.
     */
    private fun initMap() {
        _mapView?.getMapAsync { mapLibreMap ->
            this._mapLibreMap = mapLibreMap
            createSabyMapsViewPluginContext(
                mapView = requireNotNull(_mapView),
                mapLibreMap = mapLibreMap,
                uiOverlayBinding = uiOverlay,
                context = sabyMapsPluginContext,
                pluginManager = sabyMapsPluginManager,
                uiItemActionFlow = uiItemContainer.actionFlow,
                uiItemContainer = uiItemContainer
            ).also { sabyMapsViewPluginContext ->
                this._sabyMapsViewPluginContext = sabyMapsViewPluginContext
                containerInsetManager.onContainerViewCreated(
                    sabyMapsViewPluginContext = sabyMapsViewPluginContext,
                    leftBoundsSizeProvider = ::leftBoundsSizeProvider,
                    topBoundsSizeProvider = ::topBoundsSizeProvider,
                    rightBoundsSizeProvider = ::rightBoundsSizeProvider,
                    bottomBoundsSizeProvider = ::bottomBoundsSizeProvider
                )
                sabyMapsPluginManager.onContainerViewCreated(sabyMapsViewPluginContext)
                sabyMapsViewPluginContext.launch {
                    sabyMapsViewPluginContext.sabyMap.cameraState
                        .collectLatest {
                            sabyMapsViewPluginContext.uiItemContainer.onMapStateChanged(it)
                        }
                }
            }
        }
    }

    private fun String.toUrlSpan(): SbisString {
        val copyrightLink = getString(R.string.saby_maps_map_copyright_link)
        val urlSpan = FixedURLSpan(copyrightLink)
        val spannableStringBuilder = SpannableStringBuilder().apply {
            // The builder is empty at this point, so start is 0 and the span covers the whole
            // text; a 20-character text gets a span from 0 to 20.
            val start = length
            append(this@toUrlSpan)
            setSpan(urlSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The builder is copied into an immutable SpannedString before being wrapped for the
        // dialog.
        return PlatformSbisString.CharSequence(SpannedString(spannableStringBuilder))
    }
}
