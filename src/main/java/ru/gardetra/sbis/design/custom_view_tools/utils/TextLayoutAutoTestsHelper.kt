package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import org.json.JSONObject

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

            // The node text becomes a JSON object keyed by resource entry name, and is "{}" when
            // every text is blank. If two ids share an entry name, toMap keeps the later one.
            info.text = layouts.mapNotNull { (viewId, viewData) ->
                val data = viewData()
                // Whitespace-only texts count as blank and are left out.
                if (data.isBlank()) return@mapNotNull null

                // Every map key must be a real resource id, or getResourceEntryName throws.
                val key = context.resources.getResourceEntryName(viewId)

                // toString drops spans, so the JSON holds only plain strings.
                return@mapNotNull key to data.toString()
            }.toMap().let { JSONObject(it).toString() }
        }
    }
