package ru.gardetra.sbis.richtext.util

import android.text.Layout

/**
 * Утилиты для работы с разметкой текста.
 */
object LayoutUtil {

    /**
     * Верхняя граница текста строки [line] в координатах разметки.
     * Фрагмент [start]..[end] лежит в этой строке и задаёт ту же границу.
     */
    @JvmStatic
    @JvmOverloads
    fun getLineAscentRelative(layout: Layout, line: Int, start: Int = 0, end: Int = 0): Int =
        layout.getLineBaseline(line) + layout.getLineAscent(line)

    /**
     * Нижняя граница текста строки [line] в координатах разметки.
     */
    @JvmStatic
    @JvmOverloads
    fun getLineDescentRelative(layout: Layout, line: Int, start: Int = 0, end: Int = 0): Int =
        layout.getLineBaseline(line) + layout.getLineDescent(line)
}
