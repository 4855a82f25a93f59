package ru.obnera.design.view.open_hours

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.obnera.design.R
import ru.obnera.models.model.OpenHours

/**
 * График работы компании по дням: строка на каждую группу дней (дни, часы работы и перерыв),
 * сегодняшняя строка выделена.
 */
class OpenHoursScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Показать график [openHours].
     */
    fun setData(openHours: OpenHours) {
        removeAllViews()
        openHours.openHoursSchedule.forEach { schedule ->
            addView(
                createScheduleRow(
                    context,
                    schedule.days,
                    schedule.hours,
                    schedule.breaks,
                    schedule.isToday
                )
            )
        }
    }
}

/**
 * Строка графика: [period], затем [hours] и, если есть, перерыв [breaks].
 */
internal fun createScheduleRow(
    context: Context,
    period: String,
    hours: String,
    breaks: String,
    isHighlighted: Boolean = false
): TextView = TextView(context).apply {
    text = buildString {
        append(period)
        if (hours.isNotEmpty()) append("  ").append(hours)
        if (breaks.isNotEmpty()) append("  ").append(context.getString(R.string.obnera_design_company_schedule_break, breaks))
    }
    if (isHighlighted) setTypeface(typeface, Typeface.BOLD)
}
