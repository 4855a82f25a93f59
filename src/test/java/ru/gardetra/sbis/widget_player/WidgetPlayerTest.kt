/*
 * Checks how WidgetPlayer shows what WidgetConverter builds from parser events, with no components
 * added to the configuration. The show helper converts a parser's events into a body and sets it
 * as the player's source, which fills both elementTree and the child views. One test covers a
 * single spoiler widget, anchor scrolling and clearing the source. The other feeds nested frame,
 * list, item and text events by hand and checks list markers, item texts and strike-through for
 * the checked item.
 */
package ru.gardetra.sbis.widget_player

import android.app.Application
import android.graphics.Paint
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.converter.WidgetBodySaxParser
import ru.gardetra.sbis.widget_player.converter.WidgetID
import ru.gardetra.sbis.widget_player.converter.beginFrame
import ru.gardetra.sbis.widget_player.converter.beginWidget
import ru.gardetra.sbis.widget_player.converter.endFrame
import ru.gardetra.sbis.widget_player.converter.endWidget
import ru.gardetra.sbis.widget_player.converter.internal.SingleWidgetParser
import ru.gardetra.sbis.widget_player.converter.style.TextDecoration
import ru.gardetra.sbis.widget_player.widget.list.item.ListItemView
import ru.gardetra.sbis.widget_player.widget.list.root.ListViewLayout
import ru.gardetra.sbis.widget_player.widget.spoiler.SpoilerElement
import ru.gardetra.sbis.widget_player.widget.spoiler.SpoilerView
import ru.gardetra.sbis.widget_player.widget.text.TextElement

/** The converter turns a document's widget events into the element tree and views that the player shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetPlayerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val configuration = WidgetConfiguration.create { }

    /**
     * Conversion and display always go together here, so each test gets a player whose tree and
     * views already exist.
     */
    private fun show(parser: WidgetBodySaxParser): WidgetPlayer {
        val body = WidgetConverter.convert(parser, configuration)
        return WidgetPlayer(context).apply { setWidgetSource(WidgetSource.Body(body)) }
    }

    @Test
    fun `a single widget becomes its component's element and view`() {
        // The "id" attribute becomes the widget's WidgetID, and "title" becomes the element's
        // title.
        val player = show(SingleWidgetParser("spoiler", hashMapOf("title" to "Details", "id" to "s1")))

        val element = player.elementTree!!.elements.getValue(WidgetID("s1")) as SpoilerElement
        assertEquals("Details", element.title)
        assertEquals(1, player.childCount)
        assertTrue(player.getChildAt(0) is SpoilerView)
        // Scrolling to a known widget's anchor returns true; for an id not in the tree it returns
        // false.
        assertTrue(player.scrollToWidgetAnchor(ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor.Start(WidgetID("s1"))))
        assertFalse(player.scrollToWidgetAnchor(ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor.Start(WidgetID("none"))))

        // A Body holding null removes every child view and sets elementTree to null.
        player.setWidgetSource(WidgetSource.Body(null))
        assertEquals(0, player.childCount)
        assertEquals(null, player.elementTree)
    }

    @Test
    fun `a numbered list nests its items and strikes the checked one through`() {
        // A hand-written parser that calls the handler events in nesting order; each begin has a
        // matching end in reverse order.
        val player = show(object : WidgetBodySaxParser {
            override fun parse(
                handler: RichTextHandler,
                formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler,
                frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler,
                aggregateAttributes: Boolean
            ) {
                handler.beginFrame(WidgetID("frame"))
                // "start" set to "3" makes the numbering begin at 3, so the two items are marked
                // "3." and "4.".
                handler.beginWidget("list", hashMapOf("type" to "numbered", "start" to "3"))
                listOf("first" to "false", "second" to "true").forEach { (text, checked) ->
                    handler.beginWidget("listItem", hashMapOf("checked" to checked))
                    // The text element's begin and end events both carry the item's text.
                    handler.onElementBegin("text", text, HashMap())
                    handler.onElementEnd("text", text)
                    handler.endWidget("listItem")
                }
                handler.endWidget("list")
                handler.endFrame()
            }
        })

        val list = player.getChildAt(0) as ListViewLayout
        assertEquals(2, list.childCount)
        assertEquals("3.", list.markerText(0))
        assertEquals("4.", list.markerText(1))
        val items = (0 until list.childCount).map { list.getChildAt(it) as ListItemView }
        val texts = items.map { it.getChildAt(0) as android.widget.TextView }
        assertEquals(listOf("first", "second"), texts.map { it.text.toString() })
        // Masking with STRIKE_THRU_TEXT_FLAG isolates that one bit: it is 0 for the unchecked item
        // and set for the checked one.
        assertEquals(0, texts[0].paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, texts[1].paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)

        // The assertion that follows expects the map's values in the order the items were parsed;
        // the checked item's style carries LINE_THROUGH and the other's is null.
        val textElements = player.elementTree!!.elements.values.filterIsInstance<TextElement>()
        assertEquals(listOf(null, TextDecoration.LINE_THROUGH), textElements.map { it.style.textDecoration })
    }
}
