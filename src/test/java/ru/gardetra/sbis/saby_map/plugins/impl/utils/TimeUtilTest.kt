/*
 * Checks TimeUtil.timeToString's Russian duration texts for given minutes and route types, with
 * Robolectric supplying the application for string resources.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType

/** A route's duration as text: days with hours, hours with minutes, minutes; long walks get no figure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeUtilTest {

    /**
     * Minutes are passed as they are; the route type defaults to car, which has no walking limit.
     */
    private fun text(minutes: Long, type: RouteType = RouteType.CAR) =
        TimeUtil.timeToString(RuntimeEnvironment.getApplication(), type, minutes)

    @Test
    fun `the largest two units are shown, zero parts left out`() {
        // 1590 minutes are 1 day, 2 hours and 30 minutes, and only the two largest units show;
        // 2910 minutes are 2 days and 0 hours, so only days remain.
        assertEquals("1 д 2 ч", text(1590))
        assertEquals("2 д", text(2 * 1440 + 30))
        assertEquals("2 ч 5 мин", text(125))
        assertEquals("3 ч", text(180))
        assertEquals("59 мин", text(59))
        assertEquals("0 мин", text(0))
    }

    @Test
    fun `walks from 8 hours have an unknown duration, car routes never`() {
        // The walking cutoff lies at 480 minutes: 479 still gets a figure and 480 gets the fixed
        // text, while a car at 480 shows 8 hours.
        assertEquals("7 ч 59 мин", text(479, RouteType.WALK))
        assertEquals("Далеко идти пешком", text(480, RouteType.WALK))
        assertEquals("8 ч", text(480, RouteType.CAR))
    }
}
