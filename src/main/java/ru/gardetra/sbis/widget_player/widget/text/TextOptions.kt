package ru.gardetra.sbis.widget_player.widget.text

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Настройки текста виджетов.
 *
 * @property textColor цвет текста, null - цвет темы.
 * @property textSize размер текста.
 * @property linksClickable нажимаются ли ссылки в тексте.
 */
class TextOptions(
    val textColor: ColorRes?,
    val textSize: DimenRes,
    val linksClickable: Boolean
)

/**
 * Построитель [TextOptions].
 */
class TextOptionsBuilder : WidgetOptionsBuilder<TextOptions>() {

    private var textColor: ColorRes? = null
    private var linksClickable: Boolean = true

    var textSize: DimenRes = DimenRes.attr(R.attr.fontSize_m_scaleOff)

    /** Задать цвет текста. */
    fun setTextColor(color: ColorRes) {
        textColor = color
    }

    /** Задать, нажимаются ли ссылки в тексте. */
    fun setLinksClickable(clickable: Boolean) {
        linksClickable = clickable
    }

    override fun build(): TextOptions = TextOptions(textColor, textSize, linksClickable)
}
