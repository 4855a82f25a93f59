/*
 * Feeds a RichTextHandler the events of one frame that holds at most one widget with the given tag
 * and attributes. An empty tag yields a frame with no widget, which emptyFrame relies on.
 */
package ru.gardetra.sbis.widget_player.converter.internal

import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler
import ru.gardetra.sbis.widget_player.converter.WidgetBodySaxParser
import ru.gardetra.sbis.widget_player.converter.WidgetID
import ru.gardetra.sbis.widget_player.converter.beginFrame
import ru.gardetra.sbis.widget_player.converter.beginWidget
import ru.gardetra.sbis.widget_player.converter.endFrame
import ru.gardetra.sbis.widget_player.converter.endWidget

/**
 * Вспомогательный парсер тела виджета одиночного тега, когда мы работаем конкретно с ним.
 *
 * @property tag        тег обрабатываемого виджета.
 * @property attributes атрибуты тега.
 */
internal class SingleWidgetParser(
    private val tag: String,
    private val attributes: HashMap<String, String> = ConverterParams.EMPTY_ATTRIBUTES
) : WidgetBodySaxParser {

    /**
     * Only handler receives events; the two attribute handlers and aggregateAttributes are not
     * used.
     */
    override fun parse(
        handler: RichTextHandler,
        formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler,
        frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler,
        aggregateAttributes: Boolean
    ) {
        handler.beginFrame(SINGLE_FRAME_ID)
        // With an empty tag only the frame begin and end pair is emitted.
        if (tag.isNotEmpty()) {
            handler.beginWidget(tag, attributes)
            // The widget is closed right away, so it gets no children or text.
            handler.endWidget(tag)
        }
        handler.endFrame()
    }

    companion object {
        /**
         * Generated once in the companion object, so every instance and every parse call reuses
         * the same frame id.
         */
        private val SINGLE_FRAME_ID = WidgetID.generate()

        /** Парсер одиночного виджета, возвращающий пустой фрейм. */
        fun emptyFrame(): WidgetBodySaxParser = SingleWidgetParser("")
    }
}
