/*
 * Exercises the single route plugin against a hand-written routing plugin and a view context built
 * from proxies. The routing object only records each requested route type. The context hands out a
 * ready map, a resumed lifecycle owner and the application as screen context. The test creates a
 * route, removes it and changes the type, idling the main looper after each step so posted work
 * runs, then compares the recorded types.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.single_route

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer

/** The single route plugin over a ready map and a routing plugin that records the routes asked of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SabyMapSingleRoutePluginImplTest {

    /**
     * Route types in the order createRoute received them; the assertions compare the whole list.
     */
    private val built = mutableListOf<RouteType>()

    private val routing = object : SabyMapRoutePlugin {
        override val isEnabled = true
        override val routeState = MutableSharedFlow<SabyMapRouteState>()
        // Only createRoute has an effect: drawing, removal and animation do nothing, and distance
        // prediction returns null.
        override fun createRoute(id: String, request: SabyMapRouteRequest) { built += request.routeType }
        override fun drawRoute(id: String, config: SabyMapRouteRenderConfig) = Unit
        override fun removeRoute(id: String) = Unit
        override fun animateRoute(id: String, config: SabyMapRouteRenderConfig, animationConfig: SabyMapRouteAnimationConfig) = Unit
        override suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double? = null
    }

    /**
     * Proxy for interface type whose every call returns answer applied to the method name, which
     * is null unless answer says otherwise.
     */
    private fun <T> fake(type: Class<T>, answer: (String) -> Any? = { null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    private fun viewContext(): SabyMapsViewPluginContext {
        val owner = object : LifecycleOwner {
            // Starts already RESUMED, so work the plugin ties to this lifecycle can run at once.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        // The map answers true only to isReady; every other call on it returns null.
        val map = fake(SabyMap::class.java) { if (it == "isReady") true else null }
        val container = fake(UiItemContainer::class.java)
        // Answers by method name, so properties appear under their get-prefixed Java names;
        // anything else gets null.
        return fake(SabyMapsViewPluginContext::class.java) {
            when (it) {
                "getSabyMap" -> map
                "getUiItemContainer" -> container
                "getUiItemActionFlow" -> emptyFlow<Any>()
                "getViewLifecycleOwner", "getLifecycleOwner" -> owner
                "getScreenContext" -> RuntimeEnvironment.getApplication()
                else -> null
            }
        }
    }

    @Test
    fun `a removed route is not built again when the route type changes`() {
        // configSelector throws AssertionError if it is ever called on this path.
        val plugin = SabyMapSingleRoutePluginImpl(routingPlugin = routing, configSelector = { _, _ -> throw AssertionError() })
        plugin.onViewCreated(viewContext())
        // Two points given once yield one build per route type, car then walk, once the main
        // looper is idled.
        plugin.createRoute(listOf(SabyMapGeoPoint(55.75, 37.61), SabyMapGeoPoint(55.76, 37.62)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(RouteType.CAR, RouteType.WALK), built)

        plugin.removeRoute()
        shadowOf(Looper.getMainLooper()).idle()
        // After removeRoute, changing the type must add nothing to the recorded list.
        plugin.setRouteType(RouteType.WALK)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(RouteType.CAR, RouteType.WALK), built)
    }
}
