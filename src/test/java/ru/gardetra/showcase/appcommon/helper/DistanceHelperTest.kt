/*
 * Checks DistanceHelper.getDistance and the course and delivery duration formatters on the
 * application context. Distances are measured from a fixed user point to points moved north by a
 * given number of metres, using an approximate metres-per-degree factor. So the distances tested
 * sit close to, but not exactly at, the numbers passed in.
 */
package ru.gardetra.showcase.appcommon.helper

import android.app.Application
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.obnera.models.model.Coordinates

/** Distance to a company (metres to the nearest 10 up to 500 m, km above) and course/delivery durations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistanceHelperTest {

    /**
     * Read on each access, so it always gives the application Robolectric set up for the current
     * test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The user's fixed position; the distances below are measured from here unless from is passed.
     */
    private val user = Coordinates(55.0, 37.0)

    /** A point [metres] north of the user (one degree of latitude near 55° is about 111.25 km). */
    private fun north(metres: Double) = Coordinates(55.0 + metres / 111_250.0, 37.0)

    private fun distance(to: Coordinates, from: Coordinates? = user) =
        DistanceHelper.getDistance(to, from, ResourceProvider(app))

    /**
     * A US locale makes the kilometre values print with a point, as in "0.5 км".
     */
    @Before
    fun locale() = Locale.setDefault(Locale.US)

    @Test
    fun `up to 500 m the distance is rounded to 10 m, above it is shown in km with one decimal`() {
        // 347 m rounds to 350 and 343 m rounds to 340, so metres go to the nearest 10.
        assertEquals("350 м", distance(north(347.0)))
        assertEquals("340 м", distance(north(343.0)))
        // just under 500 m rounds up to 500 and still stays in metres
        assertEquals("500 м", distance(north(498.0)))
        // 503 m is above 500, so it switches to kilometres: 0.503 with one decimal gives 0.5.
        assertEquals("0.5 км", distance(north(503.0)))
        assertEquals("1.2 км", distance(north(1234.0)))
    }

    @Test
    fun `no distance for a stub point or without the user's position`() {
        // A stub point and a null user position both give an empty string.
        assertEquals("", distance(Coordinates.stub()))
        assertEquals("", distance(north(100.0), from = null))
    }

    @Test
    fun `course time shows only the non-zero parts`() {
        // 135 minutes splits into 2 hours and 15 minutes; 60 drops the zero minutes and 0 gives an
        // empty string.
        assertEquals("2 ч 15 мин", app.formatCourseTime(135))
        assertEquals("1 ч", app.formatCourseTime(60))
        assertEquals("45 мин", app.formatCourseTime(45))
        assertEquals("", app.formatCourseTime(0))
    }

    @Test
    fun `delivery time shows minutes alone under an hour, hours with minutes from an hour`() {
        assertEquals("45 мин", app.formatDeliveryTime(45))
        assertEquals("1 ч 30 мин", app.formatDeliveryTime(90))
        // Unlike course time, delivery time keeps "0 мин" once the value reaches an hour.
        assertEquals("1 ч 0 мин", app.formatDeliveryTime(60))
    }
}
