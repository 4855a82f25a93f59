package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate

/**
 * Диспатчер обновления данных календаря.
 */
internal interface CalendarReloadingDispatcher {

    /**
     * Диспатчит событие обновления данных календаря для [year].
     *
     * @param isNextPage next month page if true, old otherwise.
     * @param year requested year.
     */
    fun dispatchReloadCalendar(isNextPage: Boolean, year: Int? = null)
}
