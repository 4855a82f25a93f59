/*
 * Turns a document string into a WidgetBody. JsonFrameParser hands the string to the native
 * SabyDocMteParser, which calls back into WidgetBodyHandler as elements open and close and
 * attributes arrive. The handler builds a WidgetNode tree for each frame. It keeps a stack of open
 * nodes, with the current frame at the bottom. convert then wraps the collected frames with the
 * configuration.
 */
package ru.gardetra.sbis.widget_player

import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributes
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributes
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteParser
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.converter.ELEMENT_FRAME
import ru.gardetra.sbis.widget_player.converter.ELEMENT_TEXT
import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.WidgetBodySaxParser
import ru.gardetra.sbis.widget_player.converter.WidgetNode
import java.util.LinkedList

/**
 * Конвертер документа в тело виджетов [WidgetBody].
 */
fun interface WidgetConverter {

    /** Преобразовать документ [data]. */
    fun convert(data: String): WidgetBody

    companion object {

        /** Конвертер JSON-фреймов редактора документов с конфигурацией [configuration]. */
        fun jsonFrame(configuration: WidgetConfiguration): WidgetConverter =
            WidgetConverter { data -> convert(JsonFrameParser(data), configuration) }

        /** Собрать тело из событий разборщика [parser]. */
        fun convert(parser: WidgetBodySaxParser, configuration: WidgetConfiguration): WidgetBody {
            val handler = WidgetBodyHandler()
            // One handler serves as all three callbacks because it implements each interface.
            parser.parse(handler, handler, handler, true)
            // The handler's own list is passed, holding frames in the order they began.
            return WidgetBody(handler.frames, configuration)
        }
    }
}

/**
 * Разборщик JSON-фреймов: разбирает нативный парсер ядра.
 */
internal class JsonFrameParser(private val json: String) : WidgetBodySaxParser {

    override fun parse(
        handler: RichTextHandler,
        formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler,
        frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler,
        aggregateAttributes: Boolean
    ) {
        // Blank input makes no callbacks, so the body has no frames.
        if (json.isBlank()) return
        val parser: SabyDocMteParser? = SabyDocMteParser.create(
            handler, formattedTextAttributesHandler, frameHeaderAttributesHandler, aggregateAttributes
        )
        // When create returns null nothing is parsed and the body is likewise empty.
        parser?.parse(json)
    }
}

/**
 * Собирает узлы документа из событий разбора.
 */
internal class WidgetBodyHandler :
    RichTextHandler, SabyDocMteFormattedTextAttributesHandler, SabyDocMteFrameHeaderAttributesHandler {

    val frames = mutableListOf<WidgetNode>()
    private val stack = LinkedList<WidgetNode>()

    override fun onElementBegin(type: String, value: String, attributes: HashMap<String, String>): Boolean {
        when (type) {
            ELEMENT_FRAME -> {
                // The frame copies the attributes and puts the element's value under "id",
                // overwriting any "id" attribute. Clearing the stack first detaches nodes left
                // open by an earlier frame.
                val frame = WidgetNode(ELEMENT_FRAME, HashMap(attributes).apply { put("id", value) })
                frames.add(frame)
                stack.clear()
                stack.add(frame)
            }
            // Text nodes are leaves: they are appended to the innermost open node and never
            // pushed. Text arriving with an empty stack is dropped.
            ELEMENT_TEXT -> stack.peekLast()?.children?.add(
                WidgetNode(WidgetConfiguration.TAG_TEXT, mapOf(TEXT_ATTRIBUTE to value))
            )
            else -> {
                // An element outside any frame gets a new frame with empty attributes. The frame
                // is pushed beneath the element so later siblings join it. Example: beginning "p"
                // on an empty stack adds one frame and leaves the stack as [frame, p].
                val parent = stack.peekLast() ?: WidgetNode(ELEMENT_FRAME, HashMap()).also { frames.add(it) }
                val node = WidgetNode(value, HashMap(attributes))
                parent.children.add(node)
                if (stack.isEmpty()) stack.add(parent)
                stack.add(node)
            }
        }
        return true
    }

    override fun onElementEnd(type: String, value: String): Boolean {
        when (type) {
            ELEMENT_FRAME -> stack.clear()
            ELEMENT_TEXT -> Unit
            else -> if (stack.size > 1) stack.pollLast()
        }
        return true
    }

    override fun onAttribute(key: String, value: String): Boolean {
        (stack.peekLast()?.attributes as? MutableMap)?.put(key, value)
        return true
    }

    /**
     * Formatted-text and frame-header attribute callbacks are accepted and their data ignored.
     */
    override fun onFormattedTextAttributes(attributes: SabyDocMteFormattedTextAttributes): Boolean = true

    override fun onFrameHeaderAttributes(attributes: SabyDocMteFrameHeaderAttributes): Boolean = true

    /**
     * Key under which nodes created for ELEMENT_TEXT store their string.
     */
    companion object {
        /** Атрибут узла текста с его строкой. */
        const val TEXT_ATTRIBUTE = "value"
    }
}
