package ru.gardetra.sbis.saby_map.plugins.impl.location_filter

/**
 * Kalman filter.
 */
internal class KalmanFilter(private val q: Double, private val r: Double) {

    // Error covariance.
    private var p: Double = 1.0

    // Kalman gain.
    private var k: Double = 0.0

    // Estimated state.
    private var x: Double = 0.0

    // Flag whether the filter is initialized or not.
    private var isInitialized = false

    /**
     * Use this method to filter a measurement value.
     *
     * @param value value to filter.
     * @return filtered value.
     */
    fun filter(value: Double): Double {
        // The first value seeds the estimate, so the first output equals the input exactly because
        // value - x is zero.
        if (!isInitialized) {
            x = value
            isInitialized = true
        }

        // With q = 0.0001, r = 0.001 and p = 1 the first gain is about 0.999. As p shrinks, the
        // gain drops and later outputs follow the input more slowly.
        val p1 = p + q
        k = p1 / (p1 + r)
        x += k * (value - x)
        p = p1 * (1 - k)

        return x
    }

    /**
     * Resets the filter state.
     * Filter will consider next value as the first one.
     */
    fun reset() {
        isInitialized = false
        x = 0.0
        p = 1.0
        k = 0.0
    }
}
