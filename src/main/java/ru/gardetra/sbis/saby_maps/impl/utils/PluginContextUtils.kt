/*
 * Builds the contexts handed to map plugins. The first maps each SabyMapsPluginContext member to
 * the fragment or its host activity. The second wraps such a context and adds the map, the UI
 * action flow and the item container. The launch extension starts plugin coroutines tied to the
 * fragment's view lifecycle and skips them once that view is destroyed.
 */
package ru.gardetra.sbis.saby_maps.impl.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayBinding
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import ru.gardetra.sbis.saby_maps.impl.sabymap.SabyMapImpl

internal fun createSabyMapsPluginContext(
    fragment: Fragment,
    controller: LocationPermissionController
): SabyMapsPluginContext {
    // Read once at creation, so the fragment must already be attached, because requireActivity
    // throws otherwise; the getters below are evaluated on each access and follow later fragment
    // state.
    val hostActivity: ComponentActivity = fragment.requireActivity()
    return object : SabyMapsPluginContext {

        override val screenContext: Context
            get() = fragment.requireContext()

        override val activityResultCaller: ActivityResultCaller
            get() = fragment

        // This is the fragment's view lifecycle, unlike lifecycleOwner below, which is the host
        // activity and outlives the view.
        override val viewLifecycleOwner: LifecycleOwner
            get() = fragment.viewLifecycleOwner

        override val lifecycleOwner: LifecycleOwner
            get() = hostActivity

        // This is the manager that holds this fragment, not its child manager.
        override val fragmentManager: FragmentManager
            get() = fragment.parentFragmentManager

        override val viewModelStoreOwner: ViewModelStoreOwner
            get() = fragment

        override val savedStateRegistryOwner: SavedStateRegistryOwner
            get() = fragment

        override val onBackPressedDispatcher: OnBackPressedDispatcher
            get() = hostActivity.onBackPressedDispatcher

        override val activity: ComponentActivity
            get() = hostActivity

        // Stored once, unlike the getters above, which are evaluated on every read.
        override val locationPermissionController: LocationPermissionController = controller
    }
}

/**
 * Every SabyMapsPluginContext member that is not overridden here is forwarded to context.
 */
internal fun createSabyMapsViewPluginContext(
    mapView: MapView,
    mapLibreMap: MapLibreMap,
    uiOverlayBinding: SabyMapsMapUiOverlayBinding,
    context: SabyMapsPluginContext,
    pluginManager: SabyMapsPluginManagerImpl,
    uiItemActionFlow: Flow<UiItemAction>,
    uiItemContainer: UiItemContainer
): SabyMapsViewPluginContext = object : SabyMapsViewPluginContext, SabyMapsPluginContext by context {
    override val uiItemActionFlow: Flow<UiItemAction> = uiItemActionFlow
    override val uiItemContainer: UiItemContainer = uiItemContainer
    // Created on first access only, so no SabyMapImpl exists until a plugin asks for the map;
    // later reads return the same instance.
    override val sabyMap: SabyMap by lazy {
        SabyMapImpl(
            context,
            pluginManager,
            mapView,
            mapLibreMap,
            uiOverlayBinding.sabyMapsUiOverlay
        )
    }
}

/**
 * Runs block in the view lifecycle's scope, so it is cancelled when the view is destroyed; context
 * and start are passed to launch unchanged.
 */
internal fun SabyMapsPluginContext.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job =
    viewLifecycleOwner.run {
        // Once the view is destroyed the block is skipped, and the returned Job runs no coroutine,
        // so joining it waits until it is cancelled.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            sabyMapLogger.w("Can not ran job due to view is destroyed!")
            return Job()
        }
        return lifecycleScope.launch(context, start, block)
    }
