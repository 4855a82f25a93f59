package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners

/**
 * Интерфейс, вызываемый когда [MonthCalendar] пролистывается
 * View -> CalendarController
 *
 * @property onVisibleItemsChanged вызывается при изменении видимой области [MonthCalendar], передаёт позиции первого и последнего видимых айтемов
 */
internal fun interface MonthVisibleItemsChangeListener {
    /**
     * Called on every scroll with both bounds of the currently visible range.
     */
    fun onVisibleItemsChanged(firstVisiblePosition: Int, lastVisiblePosition: Int)
}
