/*
 * Checks that the specialist time view's busy bar asks to be drawn again when new schedule data
 * arrives and its size stays the same. The test first draws the bar once, so its dirty flag starts
 * cleared. It then replaces only the items in the bar's data with one slot, and expects the bar to
 * be marked dirty again.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.busyview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.View
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateScheduleType
import ru.gardetra.sbis.design.R

/** The day's busy bar: a drawn bar given another day's schedule asks to be drawn again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpecialistSelectionBusyViewTest {

    @Test
    fun `new schedule data marks a drawn bar of the same size for redrawing`() {
        // The view is built on the Robolectric application wrapped in DefaultLightTheme, so any
        // theme attributes it reads at construction can resolve.
        val view = SpecialistSelectionBusyView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultLightTheme))
        // With UNSPECIFIED specs the view picks its own size, and layout then gives it exactly
        // that size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Drawing into a bitmap of the laid-out size clears the dirty flag, and the assertFalse
        // confirms it. Without this step the final assertTrue would pass even if new data never
        // invalidated the bar.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        assertFalse(view.isDirty)

        // Midnight of today, so the slot below runs from 10:00 to 11:00 of the same day.
        val day = LocalDate.now().toLocalDateTime(LocalTime.MIDNIGHT)
        val slot = BookingScheduleItem.Empty("1", day.plusHours(10), day.plusHours(11), "10:00", CalendarDateScheduleType.DAY, arrayListOf(), hashMapOf())
        // The copy keeps every other field, so only the assignment of new items can make the bar
        // dirty.
        view.data = view.data.copy(items = listOf(slot))

        assertTrue("the bar is to be drawn again with the new day", view.isDirty)
    }
}
