package ru.gardetra.sbis.linkify

import android.app.Application
import android.text.Spanned
import android.text.style.URLSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Links in text: html tags are dropped, <a> anchors keep their text as the link, bare URLs become links once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SabyLinkifyTest {

    /**
     * The assertions check only the text and its URLSpans, not the colour or underline this
     * configuration sets.
     */
    private val configuration = SabyLinkifyConfiguration(hasColor = true, hasUnderline = false)

    /**
     * Turns each URLSpan into its covered text, start offset and url, sorted by start, so the
     * order of the spans does not depend on getSpans.
     */
    private fun Spanned.links() = getSpans(0, length, URLSpan::class.java)
        .sortedBy { getSpanStart(it) }
        .map { Triple(subSequence(getSpanStart(it), getSpanEnd(it)).toString(), getSpanStart(it), it.url) }

    @Test
    fun `anchors, tags and bare urls`() {
        val text = SabyLinkify.addLinks(
            "see <b>this</b> <a href='https://a.ru/x'>ab</a> and <a href=\"https://b.ru\">cd</a> " +
                "then https://c.ru end <a href='https://d.ru'>https://d.ru</a>",
            configuration
        )

        // The tags are removed and each anchor keeps only its inner text.
        val plain = "see this ab and cd then https://c.ru end https://d.ru"
        assertEquals(plain, text.toString())
        // The last anchor's text is its own URL, yet it gets one span, not a second one from bare
        // URL detection.
        assertEquals(
            listOf(
                Triple("ab", plain.indexOf("ab"), "https://a.ru/x"),
                Triple("cd", plain.indexOf("cd"), "https://b.ru"),
                Triple("https://c.ru", plain.indexOf("https://c.ru"), "https://c.ru"),
                Triple("https://d.ru", plain.indexOf("https://d.ru"), "https://d.ru"),
            ),
            text.links()
        )
    }

    @Test
    fun `text without urls stays as it is`() {
        val text = SabyLinkify.addLinks("no <b>links</b> here", configuration)
        // Unlike the text with links, this text keeps its <b> tags.
        assertEquals("no <b>links</b> here", text.toString())
        assertEquals(emptyList<Any>(), text.links())
    }
}
