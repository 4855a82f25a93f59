package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** Дней в неделе. */
private const val DAYS_IN_WEEK = 7

/**
 * Сетка календаря месяцев: неделя в строке, заголовок месяца - на всю строку.
 */
internal class CalendarLayoutManager(
    context: Context,
    adapter: MonthModePeriodPickerAdapter
) : GridLayoutManager(context, DAYS_IN_WEEK) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (adapter.isMonthLabel(position)) DAYS_IN_WEEK else 1
        }
    }
}
