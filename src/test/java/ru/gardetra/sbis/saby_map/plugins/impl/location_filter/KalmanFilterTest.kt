package ru.gardetra.sbis.saby_map.plugins.impl.location_filter

import org.junit.Assert.assertEquals
import org.junit.Test

/** Smoothing of location readings: the first reading is taken as is, later ones pull the estimate by the Kalman gain. */
class KalmanFilterTest {

    @Test
    fun `the first value seeds the estimate, later ones move it by a shrinking gain, reset starts over`() {
        val filter = KalmanFilter(q = 0.0001, r = 0.001)
        assertEquals(10.0, filter.filter(10.0), 0.0)
        // gain (p + q) / (p + q + r) with p = 1.0001 * (1 - 0.999) after the first step: about 0.524
        assertEquals(15.236, filter.filter(20.0), 1e-3)
        // the gain shrinks to about 0.38
        assertEquals(17.066, filter.filter(20.0), 1e-2)

        filter.reset()
        assertEquals(-3.0, filter.filter(-3.0), 0.0)
    }
}
