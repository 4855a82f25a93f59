/*
 * Checks three small helpers under Robolectric: turning a count of seconds into minutes and
 * seconds, reading a flag from text, and handing a subscription to a SerialDisposable. The tests
 * share no state and can run in any order.
 */
package ru.gardetra.sbis.login.common.utils.extentions

import android.app.Application
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in helpers: the code timer's text, flags read from text, the latest subscription kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtentionsTest {

    @Test
    fun `seconds show as minutes and seconds, minutes uncapped`() {
        // 125 seconds is 2 minutes and 5 seconds, and 0 gives both parts zero-padded; 3725 is 62
        // minutes and 5 seconds, so minutes are never folded into hours.
        assertEquals("02:05", 125.formatToHumanTime())
        assertEquals("00:00", 0.formatToHumanTime())
        assertEquals("62:05", 3725.formatToHumanTime())
    }

    @Test
    fun `text to a flag - empty is unknown, only true in any case is true`() {
        // Empty text gives null, and the case of the letters does not matter for true; "yes" gives
        // false rather than null, so text that is not true is read as false, not unknown.
        assertNull("".toBooleanOrNull())
        assertEquals(true, "TRUE".toBooleanOrNull())
        assertEquals(false, "yes".toBooleanOrNull())
    }

    @Test
    fun `a serial connection disposes the previous subscription`() {
        val serial = SerialDisposable()
        val first = Disposables.empty()
        val second = Disposables.empty()
        first.connect(serial)
        // Setting the second disposable replaces the first inside the SerialDisposable, which
        // disposes the one it replaces; the second stays live until it is replaced or the serial
        // itself is disposed.
        second.connect(serial)
        assertTrue(first.isDisposed)
        assertFalse(second.isDisposed)
    }
}
