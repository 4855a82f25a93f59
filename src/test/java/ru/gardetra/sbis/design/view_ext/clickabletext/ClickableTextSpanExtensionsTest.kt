/*
 * Applies a clickable span to a `SpannableStringBuilder` and inspects the resulting span's range,
 * flags and click callback. It also checks `findSubsequenceRange`, which locates a substring.
 */
package ru.gardetra.sbis.design.view_ext.clickabletext

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A clickable part of a text: exactly its first occurrence, growing with text typed at its start only; none when absent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickableTextSpanExtensionsTest {

    @Test
    fun `the first occurrence becomes clickable with its id`() {
        val clicked = mutableListOf<Int>()
        val text = SpannableStringBuilder("tap here or here")
        // "tap " is 4 characters, so the first "here" spans 4 until 8; the second one, at 12, is
        // left plain.
        text.setClickableTextSpan("here", { clicked += it }, textColor = 0xFF0000FF.toInt(), id = 7)
        // "nowhere" does not occur in the text, so no span is added, which `single()` below
        // confirms.
        text.setClickableTextSpan("nowhere", { clicked += it }, textColor = 0)

        val span = text.getSpans(0, text.length, ClickableTextSpan::class.java).single()
        assertEquals(4, text.getSpanStart(span))
        assertEquals(8, text.getSpanEnd(span))
        // Inclusive at the start and exclusive at the end: text typed at the span's start grows
        // it, while text typed at its end does not.
        assertEquals(Spannable.SPAN_INCLUSIVE_EXCLUSIVE, text.getSpanFlags(span))
        // Clicking passes the span's id, 7, to the callback.
        span.onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf(7), clicked)

        // the range's last is the exclusive end
        assertEquals(3..5, "xyzab".findSubsequenceRange("ab"))
        // Absent text gives an empty range instead of throwing.
        assertTrue("abc".findSubsequenceRange("d").isEmpty())
    }
}
