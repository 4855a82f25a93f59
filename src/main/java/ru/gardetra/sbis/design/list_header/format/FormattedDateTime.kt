package ru.gardetra.sbis.design.list_header.format

/**
 * Дата и время, уже отформатированные для показа.
 *
 * @property date дата
 * @property time время
 */
data class FormattedDateTime(
    val date: String = "",
    val time: String = ""
)
