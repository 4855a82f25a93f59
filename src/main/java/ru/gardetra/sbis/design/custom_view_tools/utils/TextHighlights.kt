/*
 * Holds the text ranges to highlight together with the resolved ARGB colours for their background
 * and text, either given directly or resolved from theme attributes through a Context.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Спецификация подсветки текста.
 *
 * @property positionList список [HighlightSpan] с подсветками
 * @property highlightColor цвет подсветки текста
 * @property highlightTextColor цвет текста
 *
 * @see HighlightSpan
 */
data class TextHighlights(
    val positionList: List<HighlightSpan>?,
    @ColorInt val highlightColor: Int,
    @ColorInt val highlightTextColor: Int
) {
    /**
     * Theme colours are resolved only for a non-empty list; an empty list yields Color.YELLOW for
     * the background and Color.BLACK for the text without touching the context. Unlike the primary
     * constructor, this one rejects a null list.
     */
    constructor(
        context: Context,
        positionList: List<HighlightSpan>,
        highlightColor: SbisColor = SbisColor.Attr(R.attr.textBackgroundColorDecoratorHighlight),
        highlightTextColor: SbisColor = SbisColor.Attr(R.attr.textColorDecoratorHighlight)
    ) : this(
        positionList,
        if (positionList.isNotEmpty()) highlightColor.getColor(context) else Color.YELLOW,
        if (positionList.isNotEmpty()) highlightTextColor.getColor(context) else Color.BLACK
    )
}
