/*
 * Checks how MoneyFormatter renders sums. The integer part is grouped by three with spaces, and
 * the fraction always has two digits after a point. The returned Spanned puts one colour and size
 * on the integer part and another on the point and decimals.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.item

import android.app.Application
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Money text: spaces between thousands, a point and two decimals; the fractional part styled apart from the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyFormatterTest {

    /**
     * Turns a span's start and end into an IntRange, so a span's extent compares with a single
     * assertEquals.
     */
    private fun Spanned.range(span: Any) = getSpanStart(span) until getSpanEnd(span)

    @Test
    fun `sums are grouped by three with spaces and padded to two decimals`() {
        val formatter = MoneyFormatter()
        assertEquals("1 234.50", formatter.formatMoneyWithColors(1234.5).toString())
        assertEquals("1 234 567.00", formatter.formatMoneyWithColors(1234567.0).toString())
        assertEquals("0.99", formatter.formatMoneyWithColors(0.99).toString())
    }

    @Test
    fun `colours and sizes split at the decimal point`() {
        // For 1234.5 the text is "1 234.50": indices 0 to 4 hold "1 234" and get colour 1 and size
        // 20; indices 5 to 7 hold ".50" and get colour 2 and size 10. So the point belongs with
        // the suffix.
        val text = MoneyFormatter().formatMoneyWithColors(1234.5, mainColor = 1, mainTextSize = 20, suffixColor = 2, suffixTextSize = 10)

        // associateBy keys the spans by colour, which takes for granted that each colour is on one
        // span only.
        val colours = text.getSpans(0, text.length, ForegroundColorSpan::class.java).associateBy { it.foregroundColor }
        assertEquals(0 until 5, text.range(colours.getValue(1)))
        assertEquals(5 until 8, text.range(colours.getValue(2)))
        val sizes = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).associateBy { it.size }
        assertEquals(0 until 5, text.range(sizes.getValue(20)))
        assertEquals(5 until 8, text.range(sizes.getValue(10)))
    }
}
