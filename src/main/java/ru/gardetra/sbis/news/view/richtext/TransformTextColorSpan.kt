package ru.gardetra.sbis.news.view.richtext

import androidx.annotation.ColorInt

/**
 * Метка смены цвета текста: накладывается на начало текста, в котором нет [ColorMutableSpan], и несёт цвет,
 * в который переведён весь текст. Сама красит то, что под ней, и перекрашивается как [ColorMutableSpan].
 */
class TransformTextColorSpan(@ColorInt color: Int) : ColorMutableSpan(color)
