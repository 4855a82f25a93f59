package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners

import java.util.Calendar

/**
 * Интерфейс, для обратной связи в связи с хождением событий
 * View -> CalendarController
 *
 * @property onClickItem вызывается при нажатии на месяц из [MonthAdapter] или его лейбл
 */
internal interface MonthCalendarActionListener {
    /**
     * isMonthLabelItem is true when the click came from the month label, not the month item.
     */
    fun onClickItem(date: Calendar, isMonthLabelItem: Boolean)
}
