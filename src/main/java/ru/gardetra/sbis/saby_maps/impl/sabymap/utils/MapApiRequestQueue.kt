/*
 * Wraps the shared request-queue factories with a MapLibreMap as the target, so map code supplies
 * only a scope, the map and an execute callback.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import org.maplibre.android.maps.MapLibreMap

import ru.gardetra.sbis.saby_maps.api.model.utils.ApiRequestQueue
import ru.gardetra.sbis.saby_maps.api.model.utils.QueueStrategies
import ru.gardetra.sbis.saby_maps.api.model.utils.createApiQueue
import ru.gardetra.sbis.saby_maps.api.model.utils.createApiQueueImmediate
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

import timber.log.Timber

/**
 * Passes its arguments straight to createApiQueueImmediate, with Dispatchers.Main as the default
 * executeOn; execute gets the map and a request.
 */
internal fun <Request> createImmediateMapApiQueue(
    scope: CoroutineScope,
    mapLibreMap: MapLibreMap,
    executeOn: CoroutineDispatcher = Dispatchers.Main,
    execute: (map: MapLibreMap, request: Request) -> Unit
): ApiRequestQueue<Request> = createApiQueueImmediate(scope, mapLibreMap, executeOn, execute)

/**
 * Passes its arguments straight to createApiQueue, defaulting the logger to sabyMapLogger, the
 * Flow-to-Flow strategy to QueueStrategies.immediate() and executeOn to Dispatchers.Main.
 */
internal fun <Request> createMapApiQueue(
    scope: CoroutineScope,
    mapLibreMap: MapLibreMap,
    logger: Timber.Tree = sabyMapLogger,
    strategy: (Flow<Request>) -> Flow<Request> = QueueStrategies.immediate(),
    executeOn: CoroutineDispatcher = Dispatchers.Main,
    execute: (map: MapLibreMap, request: Request) -> Unit
): ApiRequestQueue<Request> = createApiQueue(scope, mapLibreMap, logger, strategy, executeOn, execute)
