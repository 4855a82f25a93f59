/*
 * Checks AutoImportContactsPeriod, which splits milliseconds into whole days, hours and minutes,
 * drops anything smaller, converts back with toMs and compares periods by their total length.
 */
package ru.gardetra.sbis.communicator.common.import_contacts

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pause before contacts are imported again: milliseconds split into days, hours and minutes, compared by length. */
class AutoImportContactsPeriodTest {

    @Test
    fun `milliseconds split into whole days, hours and minutes and back`() {
        // 90_061_000 ms is 1 day (86_400_000) plus 1 hour (3_600_000) plus 1 minute (60_000) plus
        // 1_000 ms. The leftover second is dropped, so toMs gives 90_060_000.
        val period = AutoImportContactsPeriod(90_061_000L)
        assertEquals(AutoImportContactsPeriod(days = 1, hours = 1, minutes = 1), period)
        assertEquals(90_060_000L, period.toMs())
        // 1 ms short of a day gives 23 h 59 min; the remaining 59_999 ms is cut off, not rounded
        // up to a day.
        assertEquals(AutoImportContactsPeriod(hours = 23, minutes = 59), AutoImportContactsPeriod(86_399_999L))
    }

    @Test
    fun `periods compare by their length`() {
        assertEquals(0, AutoImportContactsPeriod(hours = 24).compareTo(AutoImportContactsPeriod(days = 1)))
        // 61 minutes is longer than 60, even though the hours field is 0.
        assertTrue(AutoImportContactsPeriod(minutes = 61) > AutoImportContactsPeriod(hours = 1))
        assertTrue(AutoImportContactsPeriod(hours = 1) < AutoImportContactsPeriod(days = 1))
    }
}
