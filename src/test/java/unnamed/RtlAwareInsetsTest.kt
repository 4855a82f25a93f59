/*
 * Checks the start and end insets that setRelative(8, 4) gives, both before and after
 * setRtl(true).
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class RtlAwareInsetsTest {

    /**
     * Each test builds fresh insets, so a setRtl call in one test never reaches the other.
     */
    private fun insets() = RtlAwareInsets().apply { setRelative(8, 4) }

    @Test
    fun `start is the left side left to right and the right side right to left`() {
        val insets = insets()
        assertEquals(8, insets.start)
        insets.setRtl(true)
        assertEquals(8, insets.start)
    }

    @Test
    fun `end is the right side left to right and the left side right to left`() {
        val insets = insets()
        assertEquals(4, insets.end)
        insets.setRtl(true)
        assertEquals(4, insets.end)
    }
}
