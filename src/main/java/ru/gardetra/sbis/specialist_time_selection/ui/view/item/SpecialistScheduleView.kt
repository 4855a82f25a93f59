package ru.gardetra.sbis.specialist_time_selection.ui.view.item

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateDayEventTypeUi
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.specialist_time_selection.R
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleData

/**
 * День расписания специалиста: заголовок с датой и днём недели, слоты времени чипсами
 * ([ScheduleChipsGroupView]) и итог по записям дня (число, время и сумма).
 */
internal class SpecialistScheduleView(
    context: Context,
    private val styleHolder: SpecialistScheduleViewStyleHolder
) : LinearLayout(context) {

    private val headerMonthView: SbisTextView
    private val wholeDayBackgroundView: LinearLayout
    private val dateClickableZone: LinearLayout
    private val dateView: SbisTextView
    private val dayOfWeekView: SbisTextView
    private val dayTypeView: SbisTextView
    private val timeScheduleView: LinearLayout
    private val chipsView: ScheduleChipsGroupView
    private val summaryContainer: LinearLayout
    private val summaryCountView: SbisTextView
    private val summaryTimeView: SbisTextView
    private val summarySumView: SbisTextView
    private val moneyFormatter = MoneyFormatter()

    private var onHeaderTimeClick: ((LocalDate, LocalDateTime, LocalDateTime, CalendarDateDayEventTypeUi) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.specialist_selection_schedule_view, this, true)
        headerMonthView = ViewCompat.requireViewById(this, R.id.specialist_selection_header_month)
        wholeDayBackgroundView = ViewCompat.requireViewById(this, R.id.specialist_selection_whole_day_event_background)
        dateClickableZone = ViewCompat.requireViewById(this, R.id.specialist_selection_date_clickable_zone)
        dateView = ViewCompat.requireViewById(this, R.id.specialist_selection_date)
        dayOfWeekView = ViewCompat.requireViewById(this, R.id.specialist_selection_day_of_week)
        dayTypeView = ViewCompat.requireViewById(this, R.id.specialist_selection_day_type_icon)
        timeScheduleView = ViewCompat.requireViewById(this, R.id.specialist_selection_time_schedule)
        chipsView = ViewCompat.requireViewById(this, R.id.specialist_selection_chips_layout)
        summaryContainer = ViewCompat.requireViewById(this, R.id.specialist_selection_sales_summary_container)
        summaryCountView = ViewCompat.requireViewById(this, R.id.specialist_selection_sales_summary_persons_count)
        summaryTimeView = ViewCompat.requireViewById(this, R.id.specialist_selection_sales_summary_time)
        summarySumView = ViewCompat.requireViewById(this, R.id.specialist_selection_sales_summary_sum)
        setPaddingRelative(styleHolder.startPadding, 0, 0, styleHolder.additionalDateBottomMargin)
    }

    /** Обработчик нажатия на слот времени. */
    fun setOnItemClick(onItemClick: ((BookingScheduleItem) -> Unit)?) {
        chipsView.onItemClick = onItemClick
    }

    /** Обработчик нажатия на заголовок дня: дата, начало и конец рабочего времени, тип дня. */
    fun setOnHeaderTimeClick(onClick: ((LocalDate, LocalDateTime, LocalDateTime, CalendarDateDayEventTypeUi) -> Unit)?) {
        onHeaderTimeClick = onClick
    }

    /** Показать день расписания [data]. */
    fun setData(data: BookingScheduleData) {
        val type = data.dayEvent.type
        val isWorkDay = type.isWorkDay()

        val isMonthStart = data.date.dayOfMonth == 1
        headerMonthView.isVisible = isMonthStart
        if (isMonthStart) {
            headerMonthView.text = resources.getStringArray(RDesign.array.design_months_short_names_calendar)[data.date.monthOfYear - 1]
        }

        dateView.text = DateFormatUtils.format(data.date.toDate(), DateFormatTemplate.ONLY_DAY)
        dateView.setTextColor((if (isWorkDay) TextColor.DEFAULT else TextColor.READ_ONLY).getValue(context))
        dayOfWeekView.text = DateFormatUtils.format(data.date.toDate(), DateFormatTemplate.SHORT_WEEK).uppercase()
        dayOfWeekView.setTextColor(
            when {
                !isWorkDay -> TextColor.READ_ONLY.getValue(context)
                data.isHoliday || data.date.dayOfWeek in WEEKEND -> StyleColor.PRIMARY.getTextColor(context)
                else -> TextColor.DEFAULT.getValue(context)
            }
        )

        val icon = type.icon
        dayTypeView.isVisible = !isWorkDay || data.isHoliday
        dayTypeView.text = when {
            !isWorkDay -> icon?.character?.toString() ?: type.title.getString(context)
            else -> context.getString(R.string.specialist_time_selection_holiday)
        }
        type.eventIconColor?.let { dayTypeView.setTextColor(it.getColor(context)) }

        wholeDayBackgroundView.background = data.wholeDayEventBackground.let { background ->
            background.backgroundType.backgroundDrawable.getOrNull(context)?.mutate()?.apply {
                colorFilter = PorterDuffColorFilter(background.backgroundColor, PorterDuff.Mode.SRC_IN)
            }
        }
        timeScheduleView.setBackgroundColor(data.scheduleBackground)

        dateClickableZone.setOnClickListener {
            onHeaderTimeClick?.invoke(data.date, data.startTime, data.endTime, type)
        }

        chipsView.isVisible = data.items.isNotEmpty()
        chipsView.setData(data.items, data.selectedTime)

        summaryContainer.isVisible = data.notCanceledSales.isNotEmpty()
        summaryCountView.text = data.notCanceledSales.size.toString()
        summaryTimeView.text = data.busyTotalTimeString
        summarySumView.text = moneyFormatter.formatMoneyWithColors(data.totalPrice)
    }

    private companion object {
        val WEEKEND = arrayOf(DateTimeConstants.SATURDAY, DateTimeConstants.SUNDAY)
    }
}
