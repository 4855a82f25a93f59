package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler

/**
 * Потоковый разборщик тела виджета: сообщает обработчику о фреймах, виджетах и тексте документа.
 */
interface WidgetBodySaxParser {

    /** Разобрать тело, сообщая события [handler]. */
    fun parse(
        handler: RichTextHandler,
        formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler,
        frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler,
        aggregateAttributes: Boolean
    )
}

/** Тип события начала и конца фрейма. */
const val ELEMENT_FRAME = "frame"

/** Тип события начала и конца виджета. */
const val ELEMENT_WIDGET = "tag"

/** Тип события текста. */
const val ELEMENT_TEXT = "text"

/** Начало фрейма [id]. */
fun RichTextHandler.beginFrame(id: WidgetID) {
    onElementBegin(ELEMENT_FRAME, id.value, HashMap())
}

/** Конец фрейма. */
fun RichTextHandler.endFrame() {
    onElementEnd(ELEMENT_FRAME, "")
}

/** Начало виджета с тегом [tag] и атрибутами [attributes]. */
fun RichTextHandler.beginWidget(tag: String, attributes: HashMap<String, String>) {
    onElementBegin(ELEMENT_WIDGET, tag, attributes)
}

/** Конец виджета с тегом [tag]. */
fun RichTextHandler.endWidget(tag: String) {
    onElementEnd(ELEMENT_WIDGET, tag)
}
