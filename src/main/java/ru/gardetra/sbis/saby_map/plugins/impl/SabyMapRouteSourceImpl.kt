/*
 * Builds map routes through the route facade of the maps utilities service, and estimates
 * straight-line distance along a list of points. To create a route, the request is turned into a
 * route filter and hashed, and a data-refreshed subscription is enabled before the facade is asked
 * to list routes. A non-empty list resumes the coroutine at once; otherwise it waits for an event
 * whose hash matches, and that event decides the outcome. The callback and the list path share the
 * subscription and an atomic flag, so only the first of them resumes, and the subscription is
 * disabled on completion, failure or cancellation. Route geometry is read from GeoJSON by the
 * extension and parser at the end.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import android.location.Location
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import ru.gardetra.sbis.maps_utils.generated.CrudRouteHasher
import ru.gardetra.sbis.maps_utils.generated.DataRefreshedCallback
import ru.gardetra.sbis.maps_utils.generated.ErrorCode
import ru.gardetra.sbis.maps_utils.generated.MapsUtilsService
import ru.gardetra.sbis.maps_utils.generated.Route
import ru.gardetra.sbis.maps_utils.generated.RouteFacade
import ru.gardetra.sbis.maps_utils.generated.RouteFilter
import ru.gardetra.sbis.maps_utils.generated.RouteMetadata
import ru.gardetra.sbis.maps_utils.generated.TransportType
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRouteSource
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteCreateError
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import ru.gardetra.sbis.service.generated.ListResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

internal class SabyMapRouteSourceImpl : SabyMapRouteSource {

    /**
     * The facade is fetched from the service on first use, not when this source is constructed.
     */
    private val routeFacade: RouteFacade by lazy {
        MapsUtilsService.instance().routeFacade()
    }

    override suspend fun create(request: SabyMapRouteRequest): SabyMapRoute = when (request) {
        is SabyMapRouteRequest.Points -> create(request)
    }

    /**
     * Sums the geodesic lengths of consecutive segments, so three points give two segments. The
     * result is in meters and does not follow roads; fewer than two points give 0.0.
     */
    override suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double {
        if (points.size < 2) return 0.0

        var distance = 0.0
        // One buffer is reused for every pair; distanceBetween writes the segment length into
        // index 0, which is read straight after each call.
        val result = FloatArray(size = 1)

        for (i in 0 until points.size - 1) {
            val point1 = points[i]
            val point2 = points[i + 1]
            Location.distanceBetween(
                point1.lat,
                point1.lon,
                point2.lat,
                point2.lon,
                result
            )
            distance += result[0]
        }

        return distance
    }

    /**
     * Suspends until a route comes either from the immediate list call or from a matching refresh
     * event.
     */
    private suspend fun create(request: SabyMapRouteRequest.Points): SabyMapRoute =
        suspendCancellableCoroutine { continuation ->

            val points: ArrayList<GeoPoint> = ArrayList(
                request.list.map { point ->
                    GeoPoint(point.lat, point.lon)
                }
            )

            val transportType: TransportType = when (request.routeType) {
                RouteType.CAR -> TransportType.CAR
                RouteType.WALK -> TransportType.WALK
            }

            val filter = RouteFilter(
                points,
                transportType,
                request.objectUUID,
                false
            )

            // The hash ties refresh events to this filter; the callback ignores events carrying
            // any other hash.
            val hash = CrudRouteHasher.get(filter)

            var dataRefreshedEvent: Subscription? = null
            // Shared by the callback and the list path so that the continuation is resumed at most
            // once.
            val resumed = AtomicBoolean(false)
            fun resetSubscription() {
                dataRefreshedEvent?.disable()
                dataRefreshedEvent = null
            }

            // On cancellation the subscription is disabled, so the callback does not stay
            // registered.
            continuation.invokeOnCancellation {
                resetSubscription()
            }

            // The subscription is enabled before list runs, so an event raised during that call
            // can still be handled.
            dataRefreshedEvent = routeFacade.dataRefreshed().subscribe(
                object : DataRefreshedCallback() {
                    override fun onEvent(params: HashMap<String, String>?) {
                        // A missing or non-numeric hash becomes -1 and is ignored unless the
                        // filter hash is also -1.
                        val callbackHash = params?.get("hash")?.toLongOrNull() ?: -1

                        if (continuation.isCompleted || hash != callbackHash) return
                        // Claims the right to resume; if the list path already claimed it, this
                        // event is dropped.
                        if (!resumed.compareAndSet(false, true)) return
                        try {
                            // A missing or unparsable result code is treated as the unknown-error
                            // ordinal.
                            val result =
                                params?.get("result")?.toIntOrNull() ?: ErrorCode.UNKNOWN_ERROR.ordinal
                            resetSubscription()
                            when (result){
                                // Success and an empty route both reread the data with refresh;
                                // when that has no first route with readable geometry, the result
                                // is Empty with UNKNOWN_ERROR.
                                ErrorCode.SUCCESS.ordinal,
                                ErrorCode.EMPTY_ROUTE.ordinal -> {
                                    val route = routeFacade.refresh(filter).toSabyMapRoute(request)
                                        ?: SabyMapRoute.Empty(request, RouteCreateError.UNKNOWN_ERROR)
                                    continuation.resume(route)
                                }
                                ErrorCode.NO_PERMISSIONS.ordinal -> {
                                    continuation.resume(
                                        SabyMapRoute.Empty(request, RouteCreateError.NO_PERMISSIONS)
                                    )
                                }
                                ErrorCode.NO_CONNECTION.ordinal -> {
                                    continuation.resume(
                                        SabyMapRoute.Empty(request, RouteCreateError.NO_INTERNET)
                                    )
                                }
                                else -> {
                                    continuation.resume(
                                        SabyMapRoute.Empty(request, RouteCreateError.UNKNOWN_ERROR)
                                    )
                                }
                            }
                        } catch (exception: Exception) {
                            // Any exception while handling the event cancels the coroutine with
                            // that exception.
                            resetSubscription()
                            continuation.cancel(exception)
                        }
                    }
                }
            ).apply {
                enable()
            }

            val result = try {
                routeFacade.list(filter)
            } catch (exception: Exception) {
                // If listing fails, the subscription is disabled and the exception is rethrown,
                // which fails the suspend call.
                resetSubscription()
                throw exception
            }

            // An empty list leaves the coroutine suspended until the refresh event arrives.
            if (result.result.isNotEmpty()) {
                val route = result.toSabyMapRoute(request)
                    ?: SabyMapRoute.Empty(request, RouteCreateError.UNKNOWN_ERROR)
                // The callback may already have resumed the continuation, and resuming twice
                // throws, so the right to resume is claimed atomically first.
                if (resumed.compareAndSet(false, true)){
                    resetSubscription()
                    continuation.resume(route)
                }
            }
        }
}

/**
 * Only the first route of the result is used. Returns null when there is no route, or when its
 * geometry yields no points.
 */
fun ListResult<Route, RouteMetadata>.toSabyMapRoute(request: SabyMapRouteRequest): SabyMapRoute? {
    return result
        .firstOrNull()
        ?.let { route ->
            val coordinates = extractLineStringPoints(route.geoData)
            if (coordinates == null) {
                return null
            }

            SabyMapRoute.Route(
                points = coordinates,
                distance = route.distance,
                duration = route.durationTime,
                request = request,
            )
        }
}

/**
Извлекает точки типа LineString из GeoJSON строки.
 *
 * @param jsonString Строка с GeoJSON данными
 * @return Список точек маршрута, либо null в случае ошибки/отсутствия данных
 */
private fun extractLineStringPoints(jsonString: String): List<SabyMapGeoPoint>? = runCatching {
    // Points from every LineString feature are appended in order into one list.
    val result = mutableListOf<SabyMapGeoPoint>()
    val jsonObject = JSONObject(jsonString)
    val features = jsonObject.getJSONArray("features")

    for (i in 0 until features.length()) {
        val feature = features.getJSONObject(i)
        val geometry = feature.getJSONObject("geometry")

        // Features whose geometry is of any other type are skipped.
        if (geometry.getString("type") == "LineString") {
            val coordinates = geometry.getJSONArray("coordinates")
            for (j in 0 until coordinates.length()) {
                val point = coordinates.getJSONArray(j)
                // GeoJSON stores coordinates as [lon, lat]
                SabyMapGeoPoint(
                    point.getDouble(1),
                    point.getDouble(0)
                )
                    .also { result += it }
            }
        }
    }

    // Returns null when no LineString point was found.
    return@runCatching result.takeIf { it.isNotEmpty() }
}.onFailure {
    // Any JSON error becomes null through getOrNull; the warning logs the whole input string along
    // with its length.
    sabyMapLogger.w(it, "Error parsing routes: data size ${jsonString.length} data: $jsonString")
}.getOrNull()
