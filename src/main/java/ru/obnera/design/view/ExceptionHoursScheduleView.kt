package ru.obnera.design.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.text.SimpleDateFormat
import java.util.Locale
import ru.obnera.design.view.open_hours.createScheduleRow
import ru.obnera.models.model.ExceptionSchedule

/**
 * Исключения из графика работы компании: строка на каждый период с его часами работы и перерывом.
 */
class ExceptionHoursScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dateFormat = SimpleDateFormat("dd.MM", Locale.getDefault())

    init {
        orientation = VERTICAL
    }

    /**
     * Показать исключения [exceptions]; период из одного дня показывается одной датой.
     */
    fun setData(exceptions: List<ExceptionSchedule>) {
        removeAllViews()
        exceptions.forEach { exception ->
            val start = exception.startDay?.let(dateFormat::format).orEmpty()
            val end = exception.endDay?.let(dateFormat::format).orEmpty()
            val period = if (end.isEmpty() || end == start) start else "$start - $end"
            addView(createScheduleRow(context, period, exception.hours, exception.breaks))
        }
    }
}
