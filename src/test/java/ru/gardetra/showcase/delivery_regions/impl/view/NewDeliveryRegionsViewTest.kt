/*
 * Checks that NewDeliveryRegionsView draws a tapped delivery zone with a higher alpha than an
 * untapped one. A fake MapRegionsPlugin records each polygon's last fill colour and exposes a tap
 * flow. A plugin manager holding only that plugin is reached through a queue that runs each block
 * at once. The view is attached on a Main-dispatcher scope, given two zones and asked to show
 * them; then a tap on one zone is emitted and the main looper is run.
 */
package ru.gardetra.showcase.delivery_regions.impl.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.saby_map.legacy.impl.PendingActionsQueue
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapRegionsPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinData
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.SelfDeliveryPinData
import ru.obnera.models.model.Company
import ru.obnera.models.model.delivery_regions.DeliveryArea

/** The delivery zones on the map: a zone that the user taps is repainted as the selected one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewDeliveryRegionsViewTest {

    /** The map's regions: the polygons drawn last, by id, and the user's taps on them. */
    private class Regions : MapRegionsPlugin {
        /**
         * The last fill colour drawn for each polygon id; deleting a polygon or clearing them all
         * removes its entries.
         */
        val fills = mutableMapOf<String, Int>()
        /**
         * The extra buffer slot lets tryEmit hand a tap over without waiting for the collector to
         * be ready.
         */
        override val onPolygonClickedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
        override val isEnabled = true
        /**
         * Only colour configs are expected; any other config type fails the cast.
         */
        override fun createOrUpdatePolygon(id: String, geoPoints: List<SabyMapGeoPoint>, innerPoints: List<List<SabyMapGeoPoint>>?, config: SabyMapPolygonConfig) {
            fills[id] = (config as SabyMapPolygonConfig.Color).color
        }
        override fun deletePolygon(id: String) { fills.remove(id) }
        override fun deleteAllPolygons() = fills.clear()
    }

    @Test
    fun `a tapped zone is painted stronger than the others`() {
        val regions = Regions()
        // The only plugin the view can find is the regions fake; registerPlugin is ignored.
        val manager = object : SabyMapsPluginManager {
            override val plugins: Set<SabyMapsPlugin> = setOf(regions)
            override fun registerPlugin(plugin: SabyMapsPlugin) = Unit
        }
        // Both enqueue overloads run the block on the manager at once, so the view's map updates
        // land in fills synchronously.
        val queue = object : PendingActionsQueue<SabyMapsPluginManager> {
            override fun enqueue(block: SabyMapsPluginManager.() -> Unit) = manager.block()
            override fun enqueue(id: String, block: SabyMapsPluginManager.() -> Unit) = manager.block()
        }
        // Every pin method throws, so the test fails if showing the zones ever draws a pin.
        val pins = object : DeliveryPinRender() {
            override suspend fun init() = Unit
            override fun createDeliveryPin(company: Company, deliveryPinData: DeliveryPinData): Bitmap = error("no pins here")
            override fun createSelfDeliveryPin(selfDeliveryPinData: SelfDeliveryPinData): Bitmap = error("no pins here")
        }
        // A dynamic proxy whose every method returns null, standing in for the map module input.
        val input = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SbisMapModuleInput::class.java)) { _, _, _ -> null } as SbisMapModuleInput
        // Dispatchers.Main runs on Robolectric's main looper, so the view's coroutines only
        // advance when that looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        val view = NewDeliveryRegionsView()
        view.attach(scope, input, queue, pins)
        // Runs the work attach posted, so the view is collecting taps before the first emit.
        shadowOf(Looper.getMainLooper()).idle()

        // Each zone is a triangle starting at the given latitude, and both zones use the same blue
        // fill. So any difference in alpha comes from the selection alone.
        val zone = { id: String, lat: Double ->
            DeliveryArea(id, UUID.randomUUID(), DeliveryArea.Polygon(listOf(SbisMapCoordinate(lat, 37.0), SbisMapCoordinate(lat + 0.1, 37.1), SbisMapCoordinate(lat, 37.2))), emptyList(), Color.BLUE)
        }
        view.updateDeliveryAreas(listOf(zone("center", 55.0), zone("north", 56.0)))
        view.showRegions(fitInBounds = false, point = null)
        // Emits a tap on "north", as if the user had tapped that polygon on the map.
        regions.onPolygonClickedFlow.tryEmit("north")
        // Lets the view collect the tap and redraw the polygons before the scope is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        // Only the alpha channels are compared; the tapped zone's must be higher.
        val north = Color.alpha(regions.fills.getValue("north"))
        val center = Color.alpha(regions.fills.getValue("center"))
        assertTrue("the tapped zone's alpha $north, the other's $center", north > center)
    }
}
