/*
 * Places Android views over a MapLibre map for pin items and keeps them at their geographic
 * positions. Each camera state from cameraApi triggers updateViews. It keeps only the items inside
 * the visible SW–NE box and detaches the views of items that have left it, returning their
 * bindings to a per-helper cache. It then creates or reuses a binding through the first suitable
 * ViewPinHelper. A separate coroutine repositions the existing views every 5 ms so they follow the
 * map between camera emissions. Items get no view while no helper accepts them, and nothing is
 * shown until the first camera state arrives.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.view_pins

import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import ru.gardetra.sbis.saby_maps.R
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapViewPinApi
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinHelper
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinItem
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker

/**
 * Реализация API для работы с View-маркерами
 */
internal class SabyMapViewPinApiDelegate(
    private val parent: FrameLayout,
    private val pluginContext: SabyMapsPluginContext,
    private val mapLibreMap: MapLibreMap,
    private val cameraApi: SabyMapCameraApi,
    private val apiTracker: MethodTracker,
) : SabyMapViewPinApi {

    /**
     * Checked in insertion order; the first helper whose isSuitableFor accepts an item creates its
     * view.
     */
    private val viewPinHelpers = mutableListOf<ViewPinHelper>()
    /**
     * Items serve as keys of itemViews and in the set difference below, so ViewPinItem equality
     * decides whether an existing view is kept.
     */
    private var items = listOf<ViewPinItem>()

    @Suppress("UnnecessaryVariable")
    private fun geoToScreen(geo: SabyMapGeoPoint): PointF {
        // Uses the map's current projection, so the result is in pixels of the map view and
        // changes as the camera moves.
        val point = mapLibreMap.projection.toScreenLocation(LatLng(geo.lat, geo.lon))
        return point
    }

    /**
     * Рассчитать смщение для позиционирования вью, на основе [PinAnchor]
     *
     * @return смещение вью для совпадения 0,0 вью с координатами точки на экране
     */
    private fun calcAnchorOffset(view: View, pinAnchor: PinAnchor): PointF {
        // Measured size is 0x0 before the first measure pass, so a newly added view gets a zero
        // anchor offset until it is laid out.
        val w = view.measuredWidth.toFloat()
        val h = view.measuredHeight.toFloat()
        val point = when (pinAnchor) {
            // Example: a 40x60 view gets (20, 30) here, while BOTTOM gives (20, 60), placing its
            // bottom center on the point.
            PinAnchor.CENTER -> PointF(w / 2, h / 2)
            PinAnchor.LEFT -> PointF(0f, h / 2)
            PinAnchor.TOP -> PointF(w / 2, 0f)
            PinAnchor.RIGHT -> PointF(w, h / 2)
            PinAnchor.BOTTOM -> PointF(w / 2, h)
            PinAnchor.LEFT_TOP -> PointF(0f, 0f)
            PinAnchor.LEFT_BOTTOM -> PointF(0f, h)
            PinAnchor.RIGHT_TOP -> PointF(w, 0f)
            PinAnchor.RIGHT_BOTTOM -> PointF(w, h)
        }
        return point
    }

    /**
     * Inclusive on all four edges.
     */
    private fun isInArea(point: SabyMapGeoPoint, sw: SabyMapGeoPoint, ne: SabyMapGeoPoint) =
        sw.lat <= point.lat && point.lat <= ne.lat && sw.lon <= point.lon && point.lon <= ne.lon

    /**
     * Null until cameraApi.cameraState first emits; updateViews returns early while it is null.
     */
    private var cameraState: SabyMapCameraState? = null

    // Сюда ложим созданные и связанные с ViewPinHelper вью,
    // для переиспользования без создания новых
    // Создание новых View может быть дорогой операцией
    private val viewCache = mutableMapOf<ViewPinHelper, MutableList<ViewBinding>>()

    /**
     * Holds an entry exactly while that item's view is attached to parent.
     */
    private val itemViews = mutableMapOf<ViewPinItem, View>()

    fun updateViews() {
        val cameraState = cameraState ?: return

        val filteredItems = mutableListOf<ViewPinItem>()
        items.forEach { item ->
            if (isInArea(item.geoPoint, cameraState.areaSW, cameraState.areaNE)) {
                filteredItems.add(item)
            }
        }

        val filteredItemsSet = filteredItems.toSet()

        // Поиск вью для удаления
        val viewsToRemove = itemViews.keys - filteredItemsSet

        // A removed view's binding goes back to the cache of the first helper that accepts it for
        // its old item. A later item can then rebind it instead of creating a new view.
        viewsToRemove.forEach { itemToRemove ->
            itemViews[itemToRemove]?.let { viewToRemove ->
                findHelperForViewAndItem(viewToRemove, itemToRemove)?.let { helper ->
                    getBindingTag(viewToRemove)?.let { viewCache.getOrPut(helper) { mutableListOf() }.add(it) }
                }
                parent.removeView(viewToRemove)
                itemViews.remove(itemToRemove)
            }
        }

        // Перебор моделей для поиска биндера(ViewPinHelper), который может создать для этой модели вью
        // Сначала проверяется, есть ли вью в кеше уже именно для этого биндера
        filteredItems.forEach { item ->
            val view = itemViews.getOrPut(item) {
                // Suitability is tested on a cached binding if there is one, otherwise on a
                // freshly created one that is then dropped. If no helper matches, the item stays
                // out of itemViews and is retried on the next update.
                val helper = viewPinHelpers.find { helper ->
                    val viewTest = viewCache[helper].orEmpty().getOrElse(0) { helper.createView(parent) }
                    helper.isSuitableFor(viewTest, item)
                } ?: return@forEach

                // Cached bindings are passed to bind as well, so bind can receive a binding that
                // previously showed another item.
                val binding = viewCache[helper]?.removeFirstOrNull() ?: helper.createView(parent)
                helper.bind(binding, item)
                val view = binding.root
                // The tag lets removal recover the binding and return it to the cache.
                view.setBindingTag(binding)
                parent.addView(view)
                view
            }

            val screenPoint = geoToScreen(item.geoPoint)
            val transformation = item.pinTransformation
            val pointOffset = calcAnchorOffset(view, transformation.pinAnchor)

            // Example: screen point (100, 200), offsets (0, -5) and a CENTER anchor on a 40x20
            // view give a translation of (80, 185).
            view.translationX = screenPoint.x + transformation.offsetX - pointOffset.x
            view.translationY = screenPoint.y + transformation.offsetY - pointOffset.y
            view.rotation = transformation.rotation
        }
    }

    private val scope
        get() = pluginContext.viewLifecycleOwner.lifecycleScope

    /**
     * Also drops the helpers and caches, so helpers have to be added again before new items can
     * get views.
     */
    private fun clearViewPinsInt() {
        items = emptyList()
        viewPinHelpers.clear()
        viewCache.clear()
        itemViews.clear()
        parent.removeAllViews()
    }

    /**
     * Replaces the whole list and reconciles views at once against the last known camera state.
     */
    override fun setViewPinItems(data: List<ViewPinItem>) = apiTracker.safeCall("publishData") {
        this.items = data
        updateViews()
    }

    override fun addViewPinHelper(viewPinHelper: ViewPinHelper) = apiTracker.safeCall("addViewHelper") {
        viewPinHelpers.add(viewPinHelper)
    }

    override fun clearViewPins() = apiTracker.safeCall("clearViewPins") {
        clearViewPinsInt()
    }

    /**
     * Only moves views that already exist; adding or removing views waits for the next camera
     * state or setViewPinItems call.
     */
    private fun updateViewPos() {
        items.forEach { item ->
            itemViews[item]?.let { view ->
                val screenPoint = geoToScreen(item.geoPoint)
                val transformation = item.pinTransformation
                val pointOffset = calcAnchorOffset(view, transformation.pinAnchor)

                view.translationX = screenPoint.x + transformation.offsetX - pointOffset.x
                view.translationY = screenPoint.y + transformation.offsetY - pointOffset.y
                view.rotation = transformation.rotation
            }
        }
    }

    private fun findHelperForViewAndItem(view: View, item: ViewPinItem): ViewPinHelper? {
        val binding = getBindingTag(view)
        // Without a binding tag no helper is returned, and the caller then removes the view
        // without caching it.
        return viewPinHelpers.find { binding != null && it.isSuitableFor(binding, item) }
    }

    private fun View.setBindingTag(binding: ViewBinding) {
        setTag(R.id.saby_maps_view_binding_tag, binding)
    }

    /**
     * The safe cast yields null for a view with no tag or a tag of another type.
     */
    private fun getBindingTag(view: View) = view.getTag(R.id.saby_maps_view_binding_tag) as? ViewBinding

    private companion object {
        const val FRAME_DELAY_MS = 5L
    }

    init {
        scope.launch {
            // updateViews has no suspension point, so each call runs to completion even when a
            // newer state cancels the collector block.
            cameraApi.cameraState.collectLatest {
                cameraState = it
                updateViews()
            }
        }

        // Цикл обновления позиций View, нужен для обеспечения плавности передвижения за картой
        scope.launch {
            // Ends when the view lifecycle owner's scope is cancelled on destroy.
            while (isActive) {
                updateViewPos()
                delay(FRAME_DELAY_MS)
            }
        }
    }
}
