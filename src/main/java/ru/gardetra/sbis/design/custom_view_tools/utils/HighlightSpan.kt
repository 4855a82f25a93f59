package ru.gardetra.sbis.design.custom_view_tools.utils

/**
 * Подсвечиваемый участок текста: с [start] (включительно) по [end] (исключительно).
 */
data class HighlightSpan(val start: Int, val end: Int)
