/*
 * View helpers for widgets: default match-parent/wrap-content margin params, indent margins, and a
 * view tag that links a view to its Widget.
 */
package ru.gardetra.sbis.widget_player.util

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams

import ru.gardetra.sbis.widget_player.R
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget

/**
 * Применяет к [View] отступ.
 */
internal fun View.applyWidgetIndentMargin(element: WidgetElement) {
    // The margin is the indent level times the indent size in pixels. For example, indent 2 with a
    // 16px size gives 32, and an indent of zero or less gives 0.
    val marginStart = if (element.indent > 0) element.style.indentSize.getValuePx(context) * element.indent else 0
    updateWidgetLayoutParams<MarginLayoutParams> { layoutParams ->
        if (layoutParams.marginStart != marginStart) {
            layoutParams.marginStart = marginStart
            true
        } else {
            false
        }
    }
}

/**
 * Устанавливает [View] параметры лэйаута по умолчанию для виджетов.
 */
internal fun View.setDefaultWidgetLayoutParams(): MarginLayoutParams {
    // Replaces any existing params, and callers then adjust the margins on the returned object.
    val margin = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
    layoutParams = margin
    return margin
}

/**
 * Обновляет [View] параметры лэйаута для виджетов.
 * Параметры переустанавливаются, только если [block] вернул true.
 */
internal inline fun <reified T : MarginLayoutParams> View.updateWidgetLayoutParams(block: (T) -> Boolean) {
    val params = layoutParams as? T
    // Does nothing if the view has no params of type T. Reassigning only on change avoids the
    // layout request that setting layoutParams triggers.
    if (params != null && block(params)) {
        layoutParams = params
    }
}

/**
 * Получить виджет [View].
 */
internal fun View.getWidget(): Widget<*>? {
    // Returns null when no tag is set or the tag is not a Widget.
    val viewWidget = getTag(R.id.widget_player_view_widget)
    return (viewWidget as? Widget<*>)
}

/**
 * Установить виджет [View].
 */
internal fun View.setWidget(widget: Widget<*>) {
    setTag(R.id.widget_player_view_widget, widget)
}
