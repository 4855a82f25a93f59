package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners

/**
 * Нажатия на кванты календаря лет; [month] - первый месяц кванта (0 - январь).
 */
internal interface YearCalendarActionListener {

    /** Нажат месяц. */
    fun onClickMonth(year: Int, month: Int)

    /** Нажат квартал. */
    fun onClickQuarter(year: Int, month: Int)

    /** Нажато полугодие. */
    fun onClickHalfYear(year: Int, month: Int)
}
