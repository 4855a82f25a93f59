package ru.gardetra.sbis.saby_map.plugins.impl.point_animator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Animates movement between the [SabyMapGeoPoint]s.
 *
 * @param animationDelay delay between path element creation time and it's animation.
 * @param invalidatePoint callback invoked with the interpolated point and its
 *                        configs on each animation step.
 */
class PointAnimator(
        private val animationDelay: Long,
        private val invalidatePoint: (
                geoPoint: SabyMapGeoPoint,
                pinConfig: SabyMapPinConfig,
                accuracyConfig: SabyMapPinConfig
        ) -> Unit
) {
    // Animation job. Is non null while the animation is running.
    private var animationJob: Job? = null

    // Represents a path that the point should go through.
    // Path consists of a list of visited points with associated time.
    private val path = ArrayList<PathElement>()

    /**
     * Shows the path as it was animationDelay ms ago by interpolating between the last element
     * older than k and the one after it.
     */
    private suspend fun animationTask() {
        val k = System.currentTimeMillis() - animationDelay
        val path = synchronized(this.path) { ArrayList(this.path) }
        val elementPriorIndex = path.indexOfLast { element ->
            element.timeStamp < k
        }
        val elementSucceedingIndex = elementPriorIndex + 1

        // Nothing is drawn when k precedes every element or no element follows the prior one, so
        // the pin stays where it was last drawn. Elements are removed only by cancel or job
        // completion.
        if (path.size <= elementSucceedingIndex || elementPriorIndex < 0) {
            return
        }

        val elementPrior = path[elementPriorIndex]
        val priorTimestamp = elementPrior.timeStamp
        val priorPoint = elementPrior.geoPoint
        // Configs come from the prior element, so the style changes when the animation passes a
        // point, not when the point is appended.
        val priorConfig = elementPrior.pinConfig
        val priorAccuracy = elementPrior.accuracyConfig

        val elementSucceeding = path[elementSucceedingIndex]
        val succeedingTimestamp = elementSucceeding.timeStamp
        val succeedingPoint = elementSucceeding.geoPoint

        // The succeeding timestamp is at least k, so this lies in (0, 1]. For example, prior 1000,
        // succeeding 2000 and k 1250 give 0.25.
        val percentage = (k - priorTimestamp).toDouble() / (succeedingTimestamp - priorTimestamp)
        val interpolatedPoint = interpolateBetweenPoints(priorPoint, succeedingPoint, percentage)

        // The loop runs on the scope's dispatcher, but the callback is always invoked on Main.
        withContext(Dispatchers.Main) {
            invalidatePoint(
                interpolatedPoint,
                priorConfig,
                priorAccuracy
            )
        }
    }

    private fun interpolate(firstValue: Double, secondValue: Double, timePercentage: Double): Double {
        // Linear interpolation: 10 to 20 at 0.25 gives 12.5.
        return firstValue + (secondValue - firstValue) * timePercentage
    }

    private fun interpolateBetweenPoints(
            startPoint: SabyMapGeoPoint,
            endPoint: SabyMapGeoPoint,
            percentage: Double
    ): SabyMapGeoPoint {
        val lat = interpolate(startPoint.lat, endPoint.lat, percentage)
        val lon = interpolate(startPoint.lon, endPoint.lon, percentage)
        return SabyMapGeoPoint(lat, lon)
    }

    /**
     * Appends new point to the path the user should follow.
     *
     * @param point geo coordinates of the user location.
     * @param config pin drawing description
     * @param accuracyConfig accuracy circle drawing description.
     */
    fun animateTo(
            point: SabyMapGeoPoint,
            config: SabyMapPinConfig,
            accuracyConfig: SabyMapPinConfig
    ) {
        // The first point is drawn on the caller's thread before it is appended, because the
        // animation loop draws nothing until a second point exists.
        if (path.isEmpty()) {
            // The first point is drawn immediately.
            invalidatePoint(point, config, accuracyConfig)
        }
        // Append a new point in the path we follow.
        synchronized(path) { path.add(PathElement(
            System.currentTimeMillis(),
            point,
            config,
            accuracyConfig
        )) }
    }

    /**
     * Cancels the animateTo process and clears the path.
     */
    fun cancel() {
        synchronized(path) { path.clear() }
        animationJob?.cancel()
        animationJob = null
    }

    /**
     * Starts the movement animation.
     */
    fun start(scope: CoroutineScope) {
        animationJob = scope.launch {
            while (isActive) {
                animationTask()
                // Animate with some predefined period.
                delay(UPDATE_PERIOD)
            }
        }.apply {
            // Completion by cancel or by scope cancellation clears the path, so the next animateTo
            // draws immediately again.
            invokeOnCompletion {
                if (animationJob === this) {
                    synchronized(path) { path.clear() }
                    animationJob = null
                }
            }
        }
    }

    /**
     * Contains point coordinates and the time stamp
     * when the point "visited" one. It's used to smoothly move
     * pointer from place to place.
     *
     * @param timeStamp moment in time when the user has been geo-positioned.
     * @param geoPoint geo coordinates of current user location.
     * @param pinConfig user pin drawing description
     * @param accuracyConfig accuracy circle drawing description.
     */
    data class PathElement(
            val timeStamp: Long,
            val geoPoint: SabyMapGeoPoint,
            val pinConfig: SabyMapPinConfig,
            val accuracyConfig: SabyMapPinConfig
    )

    private companion object {
        /**
         * Period between animation steps.
         */
        const val UPDATE_PERIOD = 250L
    }
}
