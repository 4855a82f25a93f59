/*
 * Checks how NotifyIntervalTimeViewModel turns a picked date-time into pickerValue, keeping only
 * the part for its cylinder unit, in milliseconds. The default unit is minutes. Setting date fires
 * onDateChangedCallback. selectDate returns the view model and emits on dateChangeObservable
 * without firing the callback. A second test checks that NotifyTime.fromValues reads milliseconds
 * as UTC instants.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.data

import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderViewType

/** The notification interval picker keeps only its unit's part of the chosen time, in milliseconds. */
class NotifyIntervalTimeViewModelTest {

    /**
     * Each unit reads a different part of this time: minutes give 25, hours give 10 and days give
     * the day of the month, 3.
     */
    private val time = LocalDateTime(2024, 1, 3, 10, 25)

    @Test
    fun `the picked unit's part is kept, setting the date fires the callback, selecting it only emits`() {
        var changes = 0
        val minutes = NotifyIntervalTimeViewModel().apply { onDateChangedCallback = { changes++ } }
        minutes.date = time
        // 25 minutes times 60 000 ms gives 1 500 000; the hour and the date are dropped.
        assertEquals(1_500_000L, minutes.pickerValue)
        // The date is rebuilt from pickerValue alone, so it lands on the epoch day.
        assertEquals(LocalDateTime(1970, 1, 1, 0, 25), minutes.date)
        assertEquals(1, changes)

        // Subscribed only now, so only the selectDate calls below are checked for emissions.
        val emitted = minutes.dateChangeObservable.test()
        // The null selection changes nothing: the value stays at 5 minutes and nothing is emitted
        // for it.
        minutes.selectDate(LocalDateTime(2024, 1, 3, 10, 5)).selectDate(null)
        // 5 minutes times 60 000 ms gives 300 000.
        assertEquals(300_000L, minutes.pickerValue)
        assertEquals(1, changes)
        emitted.assertValues(LocalDateTime(2024, 1, 3, 10, 5))

        // 10 hours times 3 600 000 ms gives 36 000 000.
        assertEquals(36_000_000L, NotifyIntervalTimeViewModel(CylinderViewType.HOUR).selectDate(time).pickerValue)
        // Day of month 3 times 86 400 000 ms in a day.
        assertEquals(3 * 86_400_000L, NotifyIntervalTimeViewModel(CylinderViewType.DAY).selectDate(time).pickerValue)
    }

    @Test
    fun `an interval from values reads them as utc instants`() {
        // 0 and 3 600 000 ms read as UTC give midnight and 01:00 on the epoch day, whatever the
        // local time zone.
        val interval = NotifyTime.fromValues(0, 3_600_000)
        assertEquals(LocalDateTime(1970, 1, 1, 0, 0), interval.startTime)
        assertEquals(LocalDateTime(1970, 1, 1, 1, 0), interval.endTime)
    }
}
