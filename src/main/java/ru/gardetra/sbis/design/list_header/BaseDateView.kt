package ru.gardetra.sbis.design.list_header

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * Поле даты в списке.
 */
interface BaseDateView {

    /** Что показывает поле. */
    var dateViewMode: DateViewMode

    /** Показать дату и время [formattedDateTime]. */
    fun setFormattedDateTime(formattedDateTime: FormattedDateTime?)
}
