/*
 * Draws map pins that are configured with a drawable as MapLibre symbols, using one SymbolManager
 * per priority level, and reports taps on them through a flow. Creating a point registers its
 * image in the shared registry, builds a symbol on that level's layer and records the wrapper in
 * an in-memory list. An update moves or restyles the symbol, pushes it to its manager and swaps
 * the list entry for a copy. Deleting a point removes the symbol, the list entry and the image
 * registration. The list is the only way a tapped symbol is mapped back to its point.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import android.graphics.PointF
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.android.plugins.annotation.SymbolManager
import org.maplibre.android.plugins.annotation.SymbolOptions
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig.Drawable.DrawableSource
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MapImageRegistry

/**
 * Делегат, отвечающий за поддержку сущности [SabyMapGeoPointDrawable]
 * Слои разобьются по [DrawablePinPriorityLevel]
 */
internal class SabyMapPointsApiIDelegateDrawable(
    private val pluginContext: SabyMapsPluginContext,
    private val symbolManagerProvider: (DrawablePinPriorityLevel) -> Lazy<SymbolManager>,
    private val mapImageRegistry: MapImageRegistry,
) : SabyMapPointsApiInternal<SabyMapPinConfig.Drawable> {

    /**
     * No replay or buffer is set, so emit suspends until collectors take the value, and taps made
     * while nothing collects are lost.
     */
    private val _pointClickedFlow = MutableSharedFlow<SabyMapPoint>()

    override val pointClickedFlow: Flow<SabyMapPoint> = _pointClickedFlow

    private val logger by lazy { createLogger() }
    private val context by lazy {
        pluginContext.screenContext
    }

    override fun canHandle(point: SabyMapPoint): Boolean =
        point is SabyMapGeoPointDrawable

    override fun deletePoint(point: SabyMapPoint) {
        logger.d("Delete point for $point")
        if (point is SabyMapGeoPointDrawable) {
            // The icon id is read first so the image can be released from the registry once its
            // symbol is gone.
            val iconId = point.symbol.iconImage
            getSymbolManager(point).delete(point.symbol)
            points.remove(point)
            mapImageRegistry.unregister(iconId)
        }
    }

    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint {
        // Any config other than Drawable throws IllegalStateException instead of being ignored.
        val drawablePinConfig = (config as? SabyMapPinConfig.Drawable)
            ?: error("Wrong config type!")
        return updatePoint(point, geoPoint, drawablePinConfig)
    }

    override fun canHandle(config: SabyMapPinConfig): Boolean =
        config is SabyMapPinConfig.Drawable

    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig.Drawable): SabyMapPoint {
        logger.d("Create point for $geoPoint")
        // A null id from the registry aborts creation before any symbol is placed.
        val iconId = getOrCreateId(config) ?: error("Can not create icon Id")
        return SabyMapGeoPointDrawable(
            geoPoint = geoPoint,
            priorityLevel = config.priorityLevel,
            symbol = createSymbol(iconId, geoPoint, config)
        ).also {
            points.add(it)
        }
    }

    private fun updatePoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig.Drawable,
    ): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        if (point is SabyMapGeoPointDrawable) {
            // The old id is captured before iconImage is overwritten, and it is released only
            // after the new image has been registered.
            val iconId = point.symbol.iconImage
            point.symbol.apply {
                latLng = LatLng(geoPoint.lat, geoPoint.lon)
                iconImage = getOrCreateId(config) ?: error("Can not create icon Id")
                // A config without a transformation leaves the symbol's earlier rotation, anchor
                // and offset in place.
                applyTransformation(point.symbol, config)
                // Setting the properties alone does not redraw anything; the manager must receive
                // the changed symbol.
                invalidate(point)
            }
            // Removal relies on data-class equality. The copy keeps the same Symbol, so click
            // lookup still finds the new entry.
            points.remove(point)
            mapImageRegistry.unregister(iconId)
            return point.copy(
                geoPoint = geoPoint,
            ).also {
                points.add(it)
            }
        }
        // Points from other delegates come back unchanged.
        return point
    }

    /**
     * Only moves the pin; the icon and transformation stay as they were.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        if (point is SabyMapGeoPointDrawable) {
            point.symbol.apply {
                latLng = LatLng(geoPoint.lat, geoPoint.lon)
                invalidate(point)
            }
            points.remove(point)
            return point.copy(
                geoPoint = geoPoint,
            ).also {
                points.add(it)
            }
        }
        return point
    }

    @Suppress("unused")
    data class SabyMapGeoPointDrawable(
        override val geoPoint: SabyMapGeoPoint,
        val priorityLevel: DrawablePinPriorityLevel,
        val symbol: Symbol,
    ) : SabyMapPoint {
        /**
         * Drawable points never carry properties.
         */
        override val properties = emptyMap<String, Any>()
    }

    /**
     * Tracks every live point so that clicks and updates can resolve them.
     */
    private val points = mutableListOf<SabyMapGeoPointDrawable>()

    private fun applyTransformation(symbol: Symbol, config: SabyMapPinConfig): Symbol {
        val transformation = config.transformation
        if (transformation != null) {
            symbol.iconRotate = transformation.rotation
            // Maps the enum to MapLibre icon-anchor strings; for example, LEFT_TOP becomes
            // "top-left".
            symbol.iconAnchor = when (transformation.pinAnchor) {
                PinAnchor.CENTER -> "center"
                PinAnchor.LEFT -> "left"
                PinAnchor.RIGHT -> "right"
                PinAnchor.BOTTOM -> "bottom"
                PinAnchor.TOP -> "top"
                PinAnchor.LEFT_TOP -> "top-left"
                PinAnchor.LEFT_BOTTOM -> "bottom-left"
                PinAnchor.RIGHT_TOP -> "top-right"
                PinAnchor.RIGHT_BOTTOM -> "bottom-right"
            }
            symbol.iconOffset = PointF(transformation.offsetX, transformation.offsetY)
        }
        return symbol
    }

    private fun createIcon(
        config: SabyMapPinConfig.Drawable,
    ): String? =
        when (val source = config.source) {
            is DrawableSource.Bitmap -> {
                mapImageRegistry.register(source.bitmap)
            }
            is DrawableSource.Res -> {
                mapImageRegistry.register(source.icon, context)
            }
        }

    /**
     * Delegates straight to createIcon, so each call registers the image again.
     */
    private fun getOrCreateId(config: SabyMapPinConfig.Drawable): String? =
        createIcon(config)

    private fun createSymbol(
        iconId: String,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig.Drawable,
    ) = SymbolOptions()
        .withLatLng(LatLng(geoPoint.lat, geoPoint.lon))
        .withIconImage(iconId)
        .withDraggable(false)
        .let {
            // Fetching the manager here installs its click listener before the first symbol is
            // added on that level.
            val symbolManager = initAndGetLayer(config.priorityLevel)
            // The transformation is set on the symbol after it is created, so the extra update is
            // what makes it show on the map.
            applyTransformation(symbolManager.create(it), config)
                .also(symbolManager::update)
        }

    private fun getSymbolManager(point: SabyMapGeoPointDrawable): SymbolManager =
        initAndGetLayer(point.priorityLevel)

    /**
     * Levels whose manager already has a click listener. Without this set, each click would be
     * emitted again for every extra listener added.
     */
    private val layerInitialized = mutableSetOf<DrawablePinPriorityLevel>()

    private fun initAndGetLayer(level: DrawablePinPriorityLevel): SymbolManager =
        symbolManagerProvider(level).value.also {
            if (!layerInitialized.contains(level)) {
                initLayer(it)
                layerInitialized.add(level)
            }
        }

    private fun initLayer(symbolManager: SymbolManager) {
        // emit suspends, so it runs in a coroutine in the lifecycle scope, and pending emissions
        // are cancelled when that lifecycle is destroyed.
        symbolManager.addClickListener { symbol ->
            pluginContext.lifecycleOwner.lifecycleScope.launch {
                // The wrapper is matched by symbol equality; a symbol with no match produces no
                // emission.
                points.firstOrNull { it.symbol == symbol }?.also {
                    _pointClickedFlow.emit(it)
                }
            }
            // Returning false leaves the click unconsumed, so the map's other click handling still
            // runs.
            false
        }
    }

    private fun invalidate(point: SabyMapGeoPointDrawable) {
        // Sends the symbol's current properties to the manager of the point's priority level.
        getSymbolManager(point).update(point.symbol)
    }
}
