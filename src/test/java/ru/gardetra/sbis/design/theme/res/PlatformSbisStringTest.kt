/*
 * Checks two behaviours of `PlatformSbisString` under Robolectric: equality and hashing of
 * `ResWithArgs`, which go by array content and not by array identity, and the empty text that zero
 * resource ids give.
 */
package ru.gardetra.sbis.design.theme.res

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A string resource with arguments compares by the arguments' content; zero ids read as empty text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformSbisStringTest {

    @Test
    fun `resources with arguments are equal when their arguments are, whatever the arrays`() {
        // `a` and `b` are distinct array instances with the same content, so identity-based
        // equality would fail here.
        val a = PlatformSbisString.ResWithArgs(5, arrayOf("x", 1))
        val b = PlatformSbisString.ResWithArgs(5, arrayOf("x", 1))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, PlatformSbisString.ResWithArgs(5, arrayOf("y", 1)))
        assertNotEquals(a, PlatformSbisString.ResWithArgs(6, arrayOf("x", 1)))
        // Two absent argument arrays are equal, but absent and present are unequal whichever side
        // the comparison starts from.
        assertEquals(PlatformSbisString.ResWithArgs(5, null), PlatformSbisString.ResWithArgs(5, null))
        assertNotEquals(a, PlatformSbisString.ResWithArgs(5, null))
        assertNotEquals(PlatformSbisString.ResWithArgs(5, null), a)
        // 155 is 31 × 5, which matches 31 times the id plus 0 for absent arguments.
        assertEquals(155, PlatformSbisString.ResWithArgs(5, null).hashCode())
    }

    @Test
    fun `zero ids give empty text`() {
        val context = RuntimeEnvironment.getApplication()
        // An id of 0 gives empty text for both kinds, with no resource lookup failing.
        assertEquals("", PlatformSbisString.UniveralRes(0).getCharSequence(context))
        assertEquals("", PlatformSbisString.SubstitutableRes(0).getCharSequence(context))
    }
}
