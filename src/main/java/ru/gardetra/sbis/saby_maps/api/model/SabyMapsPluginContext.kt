/*
 * Declares the Android host objects a map plugin reads from its screen, so plugin code reaches
 * lifecycles, view-model and saved-state storage, back handling, result registration, location
 * permissions and fragments through one reference.
 */
package ru.gardetra.sbis.saby_maps.api.model

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController

interface SabyMapsPluginContext {
    val activity: ComponentActivity
    val screenContext: Context
    val lifecycleOwner: LifecycleOwner
    val viewModelStoreOwner: ViewModelStoreOwner
    val savedStateRegistryOwner: SavedStateRegistryOwner
    val onBackPressedDispatcher: OnBackPressedDispatcher
    val activityResultCaller: ActivityResultCaller
    val locationPermissionController: LocationPermissionController
    /**
     * Kept apart from lifecycleOwner, so a view-scoped lifecycle can differ from the screen's own.
     */
    val viewLifecycleOwner: LifecycleOwner
    val fragmentManager: FragmentManager
}
