/*
 * Feeds known HSL and HSV colours to EventColoringUtils and compares the results' components
 * within the error that 8-bit channels allow. The expected values trace fixed shifts from the
 * event's colour, and a mark whose lightness would fall below zero comes out black.
 */
package ru.gardetra.sbis.calendar.design

import android.app.Application
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Calendar event colours derived from the event's own: clicked, border, mark and dark theme shades, clamped to range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventColoringUtilsTest {

    private fun hsl(color: Int) = FloatArray(3).also { ColorUtils.colorToHSL(color, it) }
    private fun hsb(color: Int) = FloatArray(3).also { Color.colorToHSV(color, it) }
    private val tolerance = 0.02f // colours pass through 8-bit channels

    @Test
    fun `shades move saturation and lightness by their deltas`() {
        val event = ColorUtils.HSLToColor(floatArrayOf(200f, 0.6f, 0.8f))

        // From saturation 0.6 and lightness 0.8 the border drops to 0.35 and 0.76, with hue kept
        // at 200.
        val border = hsl(EventColoringUtils.colorizeEventBorder(event))
        assertEquals(200f, border[0], 1f)
        assertEquals(0.35f, border[1], tolerance)
        assertEquals(0.76f, border[2], tolerance)

        // The clicked shade lifts lightness 0.8 to 0.83; the mark lowers it to 0.48.
        assertEquals(0.83f, hsl(EventColoringUtils.colorizeClickedEvent(event, RuntimeEnvironment.getApplication()))[2], tolerance)
        assertEquals(0.48f, hsl(EventColoringUtils.colorizeEventMark(event))[2], tolerance)
        // too dark for the mark's delta: black
        assertEquals(Color.BLACK, EventColoringUtils.colorizeEventMark(ColorUtils.HSLToColor(floatArrayOf(200f, 0.6f, 0.2f))))

        // Dark theme works in HSV: saturation 0.3 rises to 0.5, brightness 0.9 falls to 0.66.
        val dark = hsb(EventColoringUtils.modifyEventColorForDarkTheme(Color.HSVToColor(floatArrayOf(120f, 0.3f, 0.9f))))
        assertEquals(0.5f, dark[1], tolerance)
        assertEquals(0.66f, dark[2], tolerance)
    }

    @Test
    fun `a clicked white event takes the theme's clicked colour`() {
        // White gets a fixed colour from the theme rather than a shifted one.
        assertEquals(0xFFE6E6E6.toInt(), EventColoringUtils.colorizeClickedEvent(Color.WHITE, RuntimeEnvironment.getApplication()))
    }
}
