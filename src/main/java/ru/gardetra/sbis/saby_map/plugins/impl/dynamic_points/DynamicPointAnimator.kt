/*
 * Moves a point along a polyline over a fixed duration and reports each intermediate position
 * through invalidatePoint. animate splits the route into RouteSegment objects, each given a share
 * of the 0..1 timeline in proportion to its haversine length, then runs a linear ValueAnimator. On
 * each frame the animated fraction is mapped to a segment and to a position inside that segment.
 * The segment list and the current index are shared by animate, the update listener and the
 * lifecycle listener, and are reset when the animation ends or is cancelled.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.dynamic_points

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import timber.log.Timber
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Создание анимации смещения точки по заданному маршруту.
 */
internal class DynamicPointAnimator(
    private val duration: Long,
    private val points: List<SabyMapGeoPoint>,
    private val invalidatePoint: (SabyMapGeoPoint) -> Unit,
    private val onStart: () -> Unit = {},
    private val onFinish: () -> Unit = {}
) {

    // Filled by animate and cleared on end or cancel; the update listener stops the animation when
    // this list is empty, which is the case for a route with a single point.
    private val dynamicPointRouteSegments : MutableList<RouteSegment> = mutableListOf()
    // Holds the segment found on the last frame and is used only as a fallback when no segment
    // contains the current fraction.
    private var currentDynamicPointRouteSegmentIndex = 0

    // The linear interpolator keeps the animated value equal to the elapsed time fraction, so
    // progress along the route advances at a constant speed in metres.
    private var dynamicPointAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = this@DynamicPointAnimator.duration
        interpolator = LinearInterpolator()
    }

    fun animate() {
        // An empty route gets no segments and no animation; any running animation is stopped and
        // the state is reset.
        if (points.isEmpty()) {
            dynamicPointRouteSegments.clear()
            dynamicPointAnimation.cancel()
            currentDynamicPointRouteSegmentIndex = 0
            return
        }

        dynamicPointRouteSegments.clear()
        dynamicPointRouteSegments.addAll(calculateRouteSegments(points))
        currentDynamicPointRouteSegmentIndex = 0
        // Old listeners are removed so that repeated calls to animate do not stack several frame
        // handlers on the same animator.
        dynamicPointAnimation.removeAllUpdateListeners()
        dynamicPointAnimation.addUpdateListener { animation ->
            val timePercentage: Double = (animation.animatedValue as Float).toDouble()
            if (dynamicPointRouteSegments.isEmpty()) {
                Timber.w("MAP: route segments is empty. Animation finished")
                dynamicPointAnimation.cancel()
                return@addUpdateListener
            }
            val (routeIndex, newPosition) = getPoint(timePercentage, dynamicPointRouteSegments, currentDynamicPointRouteSegmentIndex)
            currentDynamicPointRouteSegmentIndex = routeIndex
            invalidatePoint(newPosition)
        }

        dynamicPointAnimation.removeAllListeners()
        dynamicPointAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) { onStart() }
            // Android also calls this after onAnimationCancel, so onFinish runs for cancelled
            // animations as well as for completed ones.
            override fun onAnimationEnd(p0: Animator) {
                dynamicPointRouteSegments.clear()
                onFinish()
                currentDynamicPointRouteSegmentIndex = 0
            }
            override fun onAnimationCancel(p0: Animator) {
                dynamicPointRouteSegments.clear()
                currentDynamicPointRouteSegmentIndex = 0
            }

            override fun onAnimationRepeat(p0: Animator) {}
        })
        dynamicPointAnimation.start()
    }


    fun cancel() {
        dynamicPointAnimation.cancel()
    }

    // Example: segment lengths of 100 m and 300 m give the ranges 0..0.25 and 0.25..1.0. At
    // fraction 0.5 the second segment is chosen, and the local share is (0.5 - 0.25) / 0.75 = 1/3
    // of the way from its start to its end.
    private fun getPoint(
        totalRoutePercentage: Double,
        routeSegments: List<RouteSegment>,
        startSearchWithIndex: Int
    ): Pair<Int, SabyMapGeoPoint> {
        val routeSegmentIndex = findRouteSegmentIndex(totalRoutePercentage, startSearchWithIndex, routeSegments)
        val routeSegment = routeSegments[routeSegmentIndex]
        val segmentPercentage = calculateRouteSegmentPercentage(totalRoutePercentage, routeSegment)
        val linearSegmentPosition = interpolateBetweenPoints(
            routeSegment.startCoordinate,
            routeSegment.endCoordinate,
            segmentPercentage
        )

        return Pair(routeSegmentIndex, linearSegmentPosition)
    }

    // Latitude and longitude are interpolated linearly in degrees, so the path inside a segment is
    // a straight line in coordinate space and not a great-circle arc.
    private fun interpolateBetweenPoints(
        startPoint: SabyMapGeoPoint,
        endPoint: SabyMapGeoPoint,
        percentage: Double
    ): SabyMapGeoPoint {
        return SabyMapGeoPoint(
            lat = interpolate(startPoint.lat, endPoint.lat, percentage),
            lon = interpolate(startPoint.lon, endPoint.lon, percentage)
        )
    }

    private fun interpolate(
        firstValue: Double,
        secondValue: Double,
        timePercentage: Double
    ) : Double = ((secondValue - firstValue) * timePercentage + firstValue)

    private fun calculateRouteSegmentPercentage(
        timePercentage: Double, routeSegment: RouteSegment
    ): Double {
        // Rescales the global fraction to the range 0..1 within this segment's own slice.
        return (timePercentage - routeSegment.startTotalRoutePercentage) /
                (routeSegment.endTotalRoutePercentage - routeSegment.startTotalRoutePercentage)
    }

    private fun findRouteSegmentIndex(
        totalRoutePercentage: Double,
        from: Int,
        routeSegments: List<RouteSegment>
    ): Int {
        // The search always starts at the first segment; from supplies the result only when no
        // segment contains the fraction.
        val routeSegment = routeSegments.indexOfFirst {
            it.contains(totalRoutePercentage)
        }

        return routeSegment.takeIf { it != -1 } ?: from
    }

    private fun calculateRouteSegments(route: List<SabyMapGeoPoint>): List<RouteSegment> {
        val totalRouteLength: Double
        var cumulativePercentage = 0.0

        // One segment is built for each consecutive pair of points, so n points give n - 1
        // segments and fewer than two points give none.
        return route
            .zipWithNext()
            .map {
                val distance = it.first.distanceTo(it.second)
                RouteSegment(it.first, it.second, distance)
            }
            .apply {
                // The total length has to be known before shares are assigned, because each share
                // is the segment distance divided by it.
                sumOf { it.distance }.let { totalRouteLength = it }
            }
            .apply {
                forEachIndexed { index, routeSegment ->
                    routeSegment.startTotalRoutePercentage = cumulativePercentage
                    // The last segment is forced to end at exactly 1.0, so rounding in the running
                    // sum cannot leave fraction 1.0 outside every segment. If all the points
                    // coincide, the segments get equal shares; for example, three segments end at
                    // 1/3, 2/3 and 1.0.
                    cumulativePercentage = if (index == size - 1) {
                        1.0
                    } else if (totalRouteLength == 0.0) {
                        (index + 1).toDouble() / size
                    } else {
                        cumulativePercentage + routeSegment.distance / totalRouteLength
                    }
                    routeSegment.endTotalRoutePercentage = cumulativePercentage
                }
            }
    }

    /**
     * Расстояние между точками в метрах по формуле гаверсинусов
     */
    private fun SabyMapGeoPoint.distanceTo(target: SabyMapGeoPoint): Double {
        val deltaLatitude = (target.lat - lat).degreesToRadians()
        val deltaLongitude = (target.lon - lon).degreesToRadians()

        val haversine =
            sin(deltaLatitude / 2).pow(2.0) + cos(lat.degreesToRadians()) * cos(target.lat.degreesToRadians()) * sin(deltaLongitude / 2).pow(2.0)
        val arcsin = asin(sqrt(haversine))

        return (2 * EARTH_RADIUS) * arcsin
    }

    private fun Double.degreesToRadians(): Double {
        return (this * Math.PI) / 180
    }

    companion object {
        /**
         * Mean Earth radius in metres; shares are ratios of distances, so this value cancels out
         * of the timeline.
         */
        private const val EARTH_RADIUS = 6371000.0
    }
}
