/*
 * Animates a route line so it grows from the first point to the last at constant speed along the
 * route's length, over a fixed duration. animate() splits the points into segments, each holding
 * its start and end share of the total haversine length, then runs a linear 0..1 ValueAnimator.
 * Each frame maps the animated fraction to a segment and an interpolated position, adds any passed
 * corners and that position to the shared path, and hands the path to invalidatePoint. When the
 * animation ends, whether canceled or not, the full point list is passed once more and onFinish
 * reports whether it was canceled.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.route.animator

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import timber.log.Timber
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * invalidatePoint receives the growing path on frames where it holds at least two points, and
 * receives the complete points list when the animation ends.
 */
internal class RouteAnimator(
    private val duration: Long,
    private val points: List<SabyMapGeoPoint>,
    private val invalidatePoint: (points: List<SabyMapGeoPoint>) -> Unit,
    private val onStart: () -> Unit = {},
    private val onFinish: (isCanceled: Boolean) -> Unit = {}
    ) {

    // One animator instance is reused across animate() calls, which is why animate() removes the
    // old listeners before adding new ones.
    private var routeAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = this@RouteAnimator.duration
        this.interpolator = LinearInterpolator()
    }

    // Points drawn so far: the corners of passed segments plus the interpolated position from
    // every frame.
    private val path = mutableListOf<SabyMapGeoPoint>()

    // Segment reached on the previous frame; it is the fallback when no segment contains the
    // fraction, and the start of the range of corners to append.
    private var currentDynamicPointRouteSegmentIndex = 0
    private val dynamicPointRouteSegments = mutableListOf<RouteSegment>()

    fun animate() {
        sabyMapLogger.i("invalidateRoute. RouteAnimator with path is ${points.size}")
        // If a previous run is still active, cancel() fires its end listener, which passes the
        // empty list to invalidatePoint.
        if (points.isEmpty()) {
            dynamicPointRouteSegments.clear()
            routeAnimator.cancel()
            currentDynamicPointRouteSegmentIndex = 0
            return
        }

        dynamicPointRouteSegments.apply {
            clear()
            addAll(calculateRouteSegments(points))
        }

        currentDynamicPointRouteSegmentIndex = 0
        path.clear()
        routeAnimator.removeAllUpdateListeners()
        routeAnimator.removeAllListeners()
        routeAnimator.addUpdateListener { valueAnimator ->
            val timePercentage = valueAnimator.animatedValue as Float
            // A single point yields no segments, so the first frame cancels; the end listener then
            // draws that one point and reports isCanceled = true.
            if (dynamicPointRouteSegments.isEmpty()) {
                Timber.w("MAP: route segments is empty. Animation finished")
                routeAnimator.cancel()
                return@addUpdateListener
            }

            val (index, point) = getPoint(
                totalRoutePercentage = timePercentage.toDouble(),
                routeSegments = dynamicPointRouteSegments,
                startIndex = currentDynamicPointRouteSegmentIndex,
            )
            // If a frame jumps past several segments, their end corners are appended so the line
            // still follows each bend; a corner equal to the last point is not added twice.
            for (passedIndex in currentDynamicPointRouteSegmentIndex until index) {
                val cornerPoint = dynamicPointRouteSegments[passedIndex].endCoordinate
                if (path.isEmpty() || path.last() != cornerPoint) {
                    path.add(cornerPoint)
                }
            }
            path.add(point)

            val endRouteSegment = dynamicPointRouteSegments[index]
            // Once the fraction reaches the segment's end (1.0 on the final frame), the exact end
            // corner is added so the line reaches it.
            if (timePercentage >= endRouteSegment.endTotalRoutePercentage) {
                val endPoint = endRouteSegment.endCoordinate
                if (path.isEmpty() || path.last() != endPoint) {
                    path.add(endPoint)
                }
            }

            // A single point cannot form a line, so the first call waits until a second point is
            // added.
            if (path.size > 1) {
                invalidatePoint(path)
            }

            currentDynamicPointRouteSegmentIndex = index
        }

        routeAnimator.addListener(object : Animator.AnimatorListener {

            private var isCanceled = false

            // Runs after normal completion and after cancel; redrawing the whole route makes the
            // final picture independent of frame timing.
            override fun onAnimationEnd(animation: Animator) {
                invalidatePoint(points)
                dynamicPointRouteSegments.clear()
                onFinish(isCanceled)
                currentDynamicPointRouteSegmentIndex = 0
            }

            override fun onAnimationStart(animation: Animator) {
                onStart()
            }

            // ValueAnimator calls onAnimationCancel before onAnimationEnd, so this flag is set
            // before onFinish reads it; each animate() creates a fresh listener with a new flag.
            override fun onAnimationCancel(animation: Animator) {
                isCanceled = true
            }

            override fun onAnimationRepeat(animation: Animator) = Unit

        })

        routeAnimator.start()
    }

    // Canceling a running animator still triggers the end listener, which draws the full route and
    // reports isCanceled = true.
    fun cancel() {
        path.clear()
        routeAnimator.cancel()
    }

    // Position inside one segment, e.g. a segment spanning 0.25..0.75 at total 0.5 gives 0.5.
    private fun calculateRouteSegmentPercentage(totalRoutePercentage: Double, currentRouteSegment: RouteSegment) =
        (totalRoutePercentage - currentRouteSegment.startTotalRoutePercentage) /
                (currentRouteSegment.endTotalRoutePercentage - currentRouteSegment.startTotalRoutePercentage)

    // Example: three points with legs of 100 m and 300 m give segment 0 spanning 0.0..0.25 and
    // segment 1 spanning 0.25..1.0. The last end is forced to 1.0 so that rounding leaves no gap
    // before the final fraction.
    private fun calculateRouteSegments(route: List<SabyMapGeoPoint>): List<RouteSegment> {
        val segments = route.zipWithNext { startCoordinate, endCoordinate ->
            RouteSegment(
                startCoordinate = startCoordinate,
                endCoordinate = endCoordinate,
                distance = distanceTo(startCoordinate, endCoordinate)
            )
        }

        val routeLen = segments.sumOf { richSegment: RouteSegment -> richSegment.distance }
        var endPercentage = 0.0
        for ((i, segment) in segments.withIndex()) {
            segment.startTotalRoutePercentage = endPercentage

            endPercentage = if (i == segments.size - 1) {
                1.0
            } else {
                endPercentage + segment.distance / routeLen
            }

            segment.endTotalRoutePercentage = endPercentage
        }

        return segments
    }

    // Haversine distance in meters
    private fun distanceTo(from: SabyMapGeoPoint, target: SabyMapGeoPoint) =
        EARTH_RADIUS * 2 * asin(
            sqrt(
                sin(degreesToRadians(target.lat - from.lat) / 2).pow(2) +
                        cos(degreesToRadians(from.lat)) * cos(degreesToRadians(target.lat)) *
                        sin(degreesToRadians(target.lon - from.lon) / 2).pow(2
                        )
            )
        )

    // The first segment whose range holds the fraction wins; if none does, defaultValue is
    // returned.
    private fun findRouteSegmentIndex(
        totalRoutePercentage: Double,
        defaultValue: Int,
        routeSegments: List<RouteSegment>,
    ): Int {
        var index = -1
        for ((routeSegmentIndex, segment) in routeSegments.withIndex()) {
            if (segment.contains(totalRoutePercentage)) {
                index = routeSegmentIndex
                break
            }
        }

        return if (index != -1) {
            index
        } else {
            defaultValue
        }
    }

    // The position is linearly interpolated in latitude and longitude, not along a great circle.
    private fun getPoint(
        totalRoutePercentage: Double,
        routeSegments: List<RouteSegment>,
        startIndex: Int
    ) : Pair<Int, SabyMapGeoPoint> {
        val currentRouteSegmentIndex =
            findRouteSegmentIndex(
                totalRoutePercentage = totalRoutePercentage,
                defaultValue = startIndex,
                routeSegments = routeSegments,
            )

        val currentRouteSegment = routeSegments[currentRouteSegmentIndex]
        val currentRouteSegmentPercentage = calculateRouteSegmentPercentage(totalRoutePercentage, currentRouteSegment)
        val point = currentRouteSegment.let {
            interpolateBetweenPoints(
                startPoint = it.startCoordinate,
                endPoint = it.endCoordinate,
                timePercentage = currentRouteSegmentPercentage,
            )
        }

        return currentRouteSegmentIndex to point
    }

    private fun interpolateBetweenPoints(
        startPoint: SabyMapGeoPoint,
        endPoint: SabyMapGeoPoint,
        timePercentage: Double,
    ) = SabyMapGeoPoint(
        lat = interpolate(
            firstValue = startPoint.lat,
            secondValue = endPoint.lat,
            timePercentage = timePercentage,
        ),
        lon = interpolate(
            firstValue = startPoint.lon,
            secondValue = endPoint.lon,
            timePercentage = timePercentage,
        )
    )

    private fun degreesToRadians(degrees: Double) = degrees * Math.PI / 180

    // Example: from 10.0 to 20.0 at 0.25 gives 12.5.
    private fun interpolate(firstValue: Double, secondValue: Double, timePercentage: Double) =
        (secondValue - firstValue) * timePercentage + firstValue

    companion object {
        /**
         * Mean Earth radius in meters, used by the haversine distance.
         */
        private const val EARTH_RADIUS = 6_371_000.0
    }
}
