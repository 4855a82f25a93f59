/*
 * Each test builds its input in place, calls one small rule and compares exact results, with
 * tolerances only for float and double values.
 */
package unnamed

import android.app.Application
import android.text.SpannedString
import com.google.zxing.qrcode.encoder.ByteMatrix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The package's small rules: a numeric input's upper bound, piecewise interpolation, an address's
 * scope id, a fraction kept to four decimals, the QR mask penalties and fitting a picture into a view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmallRulesTest {

    /**
     * Calls filter as an EditText would, replacing dest characters from at to at + replacing with
     * insert; under the InputFilter contract, null keeps the edit and an empty string rejects it.
     */
    private fun edit(max: Int, text: String, at: Int, insert: String, replacing: Int = 0) =
        NumericRangeInputFilter(max).filter(insert, 0, insert.length, SpannedString(text), at, at + replacing)

    @Test
    fun `an edit stays only while the resulting text is a number up to the maximum`() {
        // Inserting 3 into 12 at index 1 gives 132, which is kept under a maximum of 200 and
        // rejected under 100.
        assertNull(edit(200, "12", 1, "3"))
        assertEquals("", edit(100, "12", 1, "3"))
        // Deleting the 1 of 12 leaves 2, which is kept; deleting the only digit leaves empty text,
        // which is rejected.
        assertNull(edit(200, "12", 0, "", replacing = 1))
        assertEquals("", edit(200, "1", 0, "", replacing = 1))
        assertEquals("", edit(200, "12", 1, "a"))
        // Eleven nines exceed Int.MAX_VALUE, so the edit is rejected.
        assertEquals("", edit(Int.MAX_VALUE, "9999999999", 0, "9"))
    }

    @Test
    fun `piecewise interpolation runs linearly between the points, ends fixed at 0 and 1`() {
        // The five values sit at inputs 0, 0.25, 0.5, 0.75 and 1, so 0.6 gives 0.5 + 0.4 × (0.9 −
        // 0.5) = 0.66. Inputs outside 0..1 give the end values.
        val interpolator = object : PiecewiseInterpolator(floatArrayOf(0f, 0.1f, 0.5f, 0.9f, 1f)) {}
        assertEquals(0.66f, interpolator.getInterpolation(0.6f), 1e-5f)
        assertEquals(0.1f, interpolator.getInterpolation(0.25f), 1e-5f)
        assertEquals(0.95f, interpolator.getInterpolation(0.875f), 1e-5f)
        assertEquals(1f, interpolator.getInterpolation(1.5f))
        assertEquals(0f, interpolator.getInterpolation(-1f))
    }

    @Test
    fun `scope ids and fractions`() {
        assertEquals("fe80::1", LocalIpv6Provider.stripScopeId("fe80::1%wlan0"))
        assertEquals("a", LocalIpv6Provider.stripScopeId("a%b%c"))
        assertEquals("2001:db8::1", LocalIpv6Provider.stripScopeId("2001:db8::1"))
        // 0.12345 is truncated to four decimals, giving 1234/10000, and the negative value is
        // truncated toward zero, giving -0.1234.
        assertEquals("1234/10000", Rational(0.12345).toString())
        assertEquals(-0.1234, Rational(-0.12345).toDouble(), 1e-9)
    }

    /**
     * Each character minus '0' becomes that module's value, and the first row sets the width.
     */
    private fun matrix(vararg rows: String) = ByteMatrix(rows[0].length, rows.size).apply {
        rows.forEachIndexed { y, row -> row.forEachIndexed { x, c -> set(x, y, c - '0') } }
    }

    @Test
    fun `qr mask penalties`() {
        // a row run of 7 adds 5; every column is a run of 1
        assertEquals(5, MaskPenalty.computeRunPenalty(matrix("1111111"), true))
        assertEquals(5, MaskPenalty.computeLongRunPenalty(matrix("1111111")))
        // a uniform 3x3 holds four 2x2 blocks
        assertEquals(12, MaskPenalty.computeBlockPenalty(matrix("000", "000", "000")))
        // 2 dark of 10: |4 - 10| * 10 / 10 = 6 steps of 10
        assertEquals(60, MaskPenalty.computeBalancePenalty(matrix("1100000000")))
        // the finder-like pattern with four light modules before it
        assertEquals(40, MaskPenalty.computeFinderPenalty(matrix("00001011101")))
        assertEquals(0, MaskPenalty.computeFinderPenalty(matrix("00101011101")))
        // pattern 4: (y / 2 + x / 3) even; pattern 7: (xy % 3 + (x + y) % 2) even
        assertFalse(MaskPenalty.isMaskBitSet(4, 3, 0))
        // With x = 3 and y = 0, 0 + 1 is odd, so the bit is clear; y = 2 makes 1 + 1, which is
        // even.
        assertTrue(MaskPenalty.isMaskBitSet(4, 3, 2))
        assertTrue(MaskPenalty.isMaskBitSet(7, 2, 0))
        assertFalse(MaskPenalty.isMaskBitSet(7, 1, 1))
    }

    @Test
    fun `a source is fitted into the view, centred by offsets in source scale`() {
        // 1920×1080 fitted into 1000×1000 scales by 1000/1920, so the scaled height is 562.5. That
        // leaves 437.5 view pixels, about 219 on each side, and dividing by the scale gives the
        // offset in source pixels.
        val wide = AspectRatioHelper(1920, 1080).apply { viewWidth = 1000; viewHeight = 1000; updateLayout() }
        assertEquals(1000f / 1920, wide.scale, 1e-5f)
        assertEquals(0f, wide.offsetX, 0f)
        assertEquals(219f / (1000f / 1920), wide.offsetY, 1e-2f)

        val tall = AspectRatioHelper(1080, 1920).apply { viewWidth = 1000; viewHeight = 1000; updateLayout() }
        assertEquals(219f / (1000f / 1080), tall.offsetX, 1e-2f)
        assertEquals(0f, tall.offsetY, 0f)
    }
}
