/*
 * Turns text layouts into JSON and writes it into accessibility events and node info so that
 * automated tests can read text that is drawn without child views. The helper class keys each
 * layout by its id's resource entry name, or by its index when there is none, and records its
 * text, paint, bounds, padding and state flags. The deprecated extension delegate instead maps
 * view ids to lazily computed text and skips blank values.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import org.json.JSONObject
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Fallback key for a layout with no resolvable id, built from its position in the list; the third
 * layout gives "id_2".
 */
private const val NO_ID_VALUE = "id_%s"
private const val TEXT_KEY = "text"
private const val MAX_LINES_KEY = "maxLines"
private const val LINE_COUNT_KEY = "lineCount"
private const val TEXT_COLOR_KEY = "textColor"
private const val TEXT_SIZE_KEY = "textSize"
private const val CUSTOM_INFO_KEY = "customInformation"
private const val WIDTH_KEY = "width"
private const val HEIGHT_KEY = "height"
private const val TOP_KEY = "top"
private const val BOTTOM_KEY = "bottom"
private const val LEFT_KEY = "left"
private const val RIGHT_KEY = "right"
private const val PADDING_TOP_KEY = "paddingTop"
private const val PADDING_BOTTOM_KEY = "paddingBottom"
private const val PADDING_START_KEY = "paddingStart"
private const val PADDING_END_KEY = "paddingEnd"
private const val IS_VISIBLE_KEY = "isVisible"
private const val IS_ENABLED_KEY = "isEnabled"
private const val IS_SELECTED_KEY = "isSelected"
private const val IS_PRESSED_KEY = "isPressed"
private const val ID_KEY = "id"
/**
 * Six zero-padded lowercase hex digits, used on a colour whose alpha byte has already been masked
 * off.
 */
private const val COLOR_HEX_STRING_FORMAT = "#%06x"

/**
 * Создание [View.AccessibilityDelegate] для отладочной информации по тексту компонента.
 * @param layouts список идентификаторов с соответствующими им методами, возвращающими итоговый [CharSequence]
 */
@Deprecated("Переезд реализации в :autotests, не используйте!")
fun View.createAccessibilityDelegate(layouts: Map<Int, () -> CharSequence>) =
    object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // Text providers are called on every node initialisation. The resulting map becomes a
            // JSON object whose keys are entry names.
            info.text = layouts.mapNotNull { (viewId, viewData) ->
                val data = viewData()
                if (data.isBlank()) return@mapNotNull null

                // getResourceEntryName throws Resources.NotFoundException for an id that does not
                // name a resource.
                val key = context.resources.getResourceEntryName(viewId)

                return@mapNotNull key to data.toString()
            }.toMap().let { JSONObject(it).toString() }
        }
    }

/**
 * Открывает автотестам и службам доступности разметки текста [layouts] вью [view], которые не являются
 * дочерними вью: текст узла доступности — JSON с параметрами каждой разметки.
 */
class TextLayoutAutoTestsHelper(
    private val view: View,
    vararg layouts: TextLayout
) {
    private val layouts: List<TextLayout> = layouts.toList()

    /**
     * The extra Unit parameter gives this constructor a signature distinct from the vararg one,
     * which also takes an array. Callers can then pass an existing array without spreading it.
     */
    constructor(view: View, layouts: Array<TextLayout>, @Suppress("UNUSED_PARAMETER") unit: Unit = Unit) :
        this(view, *layouts)

    /** Дополнить событие доступности текстом разметок. */
    fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // Appends the JSON after any text already in the event rather than replacing it.
        event.text.add(describe(host))
    }

    /** Дополнить узел доступности описанием разметок. */
    fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        // Replaces any text the node already had.
        info.text = describe(host)
    }

    private fun describe(host: View): String {
        val json = JSONObject()
        layouts.forEachIndexed { index, layout ->
            val key = if (layout.id != View.NO_ID) {
                // Ids that are not resources fall through to the index key, so a layout with NO_ID
                // at index 0 becomes "id_0". Two layouts with the same entry name leave only the
                // later one, because put replaces the value.
                runCatching { host.resources.getResourceEntryName(layout.id) }.getOrNull()
            } else {
                null
            } ?: NO_ID_VALUE.format(index)
            json.put(key, layout.toJson())
        }
        return json.toString()
    }

    private fun TextLayout.toJson(): JSONObject = JSONObject().apply {
        put(ID_KEY, id)
        put(TEXT_KEY, text.toString())
        put(MAX_LINES_KEY, maxLines)
        put(LINE_COUNT_KEY, lineCount)
        // Masking drops alpha, so 0x80112233 becomes "#112233".
        put(TEXT_COLOR_KEY, COLOR_HEX_STRING_FORMAT.format(textPaint.color and 0xFFFFFF))
        put(TEXT_SIZE_KEY, textPaint.textSize.toDouble())
        // A null content description is stored as an empty string.
        put(CUSTOM_INFO_KEY, contentDescription?.toString().orEmpty())
        put(WIDTH_KEY, width)
        put(HEIGHT_KEY, height)
        put(TOP_KEY, top)
        put(BOTTOM_KEY, bottom)
        put(LEFT_KEY, left)
        put(RIGHT_KEY, right)
        put(PADDING_TOP_KEY, paddingTop)
        put(PADDING_BOTTOM_KEY, paddingBottom)
        put(PADDING_START_KEY, paddingStart)
        put(PADDING_END_KEY, paddingEnd)
        put(IS_VISIBLE_KEY, isVisible)
        put(IS_ENABLED_KEY, isEnabled)
        put(IS_SELECTED_KEY, isSelected)
        put(IS_PRESSED_KEY, isPressed)
    }
}
