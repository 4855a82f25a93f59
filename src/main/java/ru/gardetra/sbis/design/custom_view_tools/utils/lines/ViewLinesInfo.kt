package ru.gardetra.sbis.design.custom_view_tools.utils.lines

/**
 * Вью, содержимое которой разбито на строки, с шириной каждой строки.
 */
interface ViewLinesInfo {

    /** Число строк. */
    fun getLineCount(): Int

    /** Ширина строки [index]; по умолчанию — последней. */
    fun getLineWidth(index: Int = getLineCount() - 1): Int
}
