package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners

/**
 * События шапки годов календаря лет.
 */
internal interface YearLabelActionListener {

    /** Нажат год [year] (первый месяц - [month]). */
    fun onClickYearLabel(year: Int, month: Int)

    /** В шапке показан год [year]. */
    fun onUpdateYearLabel(year: Int)
}
