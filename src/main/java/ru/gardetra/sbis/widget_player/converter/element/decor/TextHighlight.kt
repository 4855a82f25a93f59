package ru.gardetra.sbis.widget_player.converter.element.decor

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr

/**
 * Подсветка слов или фраз в тексте.
 *
 * @property words        набор слов или фраз, которые нужно выделить в тексте.
 * @property textColor    цвет текста выделенного слова.
 * @property backgroundColor цвет фона для выделенного слова.
 */
internal data class TextHighlight(
    val words: List<String> = emptyList(),
    val textColor: ColorRes = ColorRes.attr(R.attr.textColorDecoratorHighlight),
    val backgroundColor: ColorRes = ColorRes.attr(R.attr.textBackgroundColorDecoratorHighlight)
)
