package ru.gardetra.sbis.widget_player.converter.style

/**
 * Диапазон форматированного текста со своим стилем.
 *
 * @property location начало диапазона в тексте.
 * @property length длина диапазона.
 * @property style стиль диапазона (заданные свойства).
 */
data class FormattedTextStyleRange(
    val location: Int,
    val length: Int,
    val style: WidgetProperties
)

/**
 * Форматированный текст: строка и стили её диапазонов.
 */
data class FormattedText(
    val text: String,
    val ranges: List<FormattedTextStyleRange>
)
