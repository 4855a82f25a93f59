/*
 * Turns MapLibre map clicks into a flow of geo points. The init block registers a click listener
 * that converts each tapped LatLng into a SabyMapGeoPoint, logs it and emits it from the view
 * lifecycle scope. Callers collect the clicks through the read-only mapClickFlow.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.maplibre.android.maps.MapLibreMap

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapInteractionsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

import timber.log.Timber

/**
 * Реализация поддержки открытого API для [SabyMapInteractionsApi].
 */
class SabyMapInteractionsApiDelegate(
    private val pluginContext: SabyMapsPluginContext,
    private val mapLibreMap: MapLibreMap
) : SabyMapInteractionsApi {

    private val logger: Timber.Tree by lazy { createLogger() }

    /**
     * With no replay and no extra buffer, emit waits for active collectors, and a click made while
     * nobody is collecting is lost.
     */
    internal val mapClickSharedFlow = MutableSharedFlow<SabyMapGeoPoint>()

    override val mapClickFlow: SharedFlow<SabyMapGeoPoint> = mapClickSharedFlow.asSharedFlow()

    /**
     * The getter reads the lifecycle owner on each access, so every click launches in the scope
     * current at that moment, and the emission is cancelled with that lifecycle.
     */
    private val scope get() = pluginContext.viewLifecycleOwner.lifecycleScope

    init {
        mapLibreMap.addOnMapClickListener {
            val geoPoint = SabyMapGeoPoint(it.latitude, it.longitude)
            logger.i("On map clicked $geoPoint")
            // Emission is launched as a coroutine because emit suspends and the listener itself
            // cannot; each click gets its own coroutine.
            scope.launch {
                mapClickSharedFlow.emit(geoPoint)
            }
            // Returning false leaves the click unconsumed, so other click listeners on the same
            // map still receive it.
            false
        }
    }
}
