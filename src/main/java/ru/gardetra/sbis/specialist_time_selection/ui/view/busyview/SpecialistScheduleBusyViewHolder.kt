/*
 * Binds one calendar day of a specialist's schedule into a list row made of an optional month
 * header, the day number, the weekday name and a SpecialistSelectionBusyView. The secondary
 * constructor inflates the row binding, and the view properties read from that binding on every
 * access. bind runs the setup steps in a fixed order and then installs a click listener that
 * pushes the bound CalendarDateUi into the wrapper's itemClick. Each step sets visibility, color
 * or padding on both branches, so a recycled holder does not carry those over from its previous
 * date.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.busyview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateDayEventTypeUi
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyClicksWrapper
import ru.gardetra.sbis.specialist_time_selection.databinding.SpecialistSelectionBusyAdapterItemBinding
import ru.gardetra.sbis.specialist_time_selection.ui.view.adapter.SpecialistTimeSelectionViewHolderBase

/** @SelfDocumented */
internal class SpecialistScheduleBusyViewHolder private constructor(
    private val binding: SpecialistSelectionBusyAdapterItemBinding
) : SpecialistTimeSelectionViewHolderBase(binding.root) {

    /**
     * Format templates passed to DateFormatUtils.format: the day number for dateView and the short
     * weekday name for dayOfWeekView.
     */
    private val dateFormatter = DateFormatTemplate.ONLY_DAY
    private val dayOfWeekFormatter = DateFormatTemplate.SHORT_WEEK

    /**
     * Inflates with attachToRoot false, as RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(
        SpecialistSelectionBusyAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private val busyView: SpecialistSelectionBusyView
        get() = binding.specialistSelectionBusyView

    private val headerMonthView: SbisTextView
        get() = binding.specialistSelectionBusyHeaderMonth

    private val dateView: SbisTextView
        get() = binding.specialistSelectionBusyDate

    private val dayOfWeekView: SbisTextView
        get() = binding.specialistSelectionBusyDayOfWeek

    private val context: Context
        get() = itemView.context

    fun bind(calendarDate: CalendarDateUi, clicksWrapper: BusyClicksWrapper) {
        setupMonthVisibility(calendarDate)

        // Computed once and shared by the date and weekday steps, while setupBusyView decides
        // visibility through its own isWorkDay() check on the type.
        val isWorkDay = calendarDate.dayEvent.type == CalendarDateDayEventTypeUi.WORK_DAY
        setupDateTextView(isWorkDay, calendarDate)
        setupDayOfWeekTextView(isWorkDay, calendarDate)
        setupBusyView(calendarDate)

        // Set on every bind so a recycled row reports the date it shows now, not the one it was
        // first bound to.
        itemView.setOnClickListener { clicksWrapper.itemClick.onNext(calendarDate) }
    }

    /**
     * Получает из ресурсов массив со строковыми значениями месяцев и возвращает строку в формате
     * вида "Сент." или "Сент.'23" если указанный год не равен текущему
     *
     * @return строка с сокращенным названием месяца
     */
    private fun createDateString(date: LocalDate): String =
        itemView.resources.getStringArray(R.array.design_months_short_names_calendar)
            .asList()
            .let {
                buildString {
                    // monthOfYear runs from 1 to 12, so subtracting one gives the 0-based index
                    // into the resource array. For a September 2023 date viewed in another year,
                    // the result is the September entry followed by ' and 23.
                    append(it[date.monthOfYear - 1])
                    if (date.year != LocalDate.now().year) {
                        append("'")
                        append(DateFormatUtils.format(date.toDate(), "yy"))
                    }
                }
            }

    private fun setupMonthVisibility(calendarDate: CalendarDateUi) {
        val date = calendarDate.date
        val isMonthStart = date.dayOfMonth == 1
        // The header appears only on the first day of a month. For example, the 1st shows the
        // header with zero top padding, and the 2nd hides it and gets Offset.XS top padding.
        headerMonthView.isVisible = isMonthStart
        if (isMonthStart) {
            headerMonthView.text = createDateString(date)
        }

        // Padding is set on both branches because holders are recycled between first-of-month rows
        // and other rows.
        val topPadding = if (isMonthStart) 0 else Offset.XS.getDimenPx(context)
        itemView.setPadding(itemView.paddingLeft, topPadding, itemView.paddingRight, itemView.paddingBottom)
    }

    private fun setupDateTextView(isWorkDay: Boolean, calendarDate: CalendarDateUi) {
        // Non-work days use the read-only text color, and work days use the default one.
        val colorInt = if (isWorkDay) {
            TextColor.DEFAULT
        } else {
            TextColor.READ_ONLY
        }.getValue(context)
        dateView.apply {
            text = DateFormatUtils.format(calendarDate.date.toDate(), dateFormatter)
            setTextColor(colorInt)
        }
    }

    private fun setupDayOfWeekTextView(isWorkDay: Boolean, calendarDate: CalendarDateUi) {
        val date = calendarDate.date
        // Checks run in order: any non-work day is read-only, a Saturday or Sunday that is a work
        // day gets the primary style color, and every other day uses the default color.
        val colorInt = when {
           !isWorkDay -> TextColor.READ_ONLY.getValue(context)
           arrayOf(DateTimeConstants.SATURDAY, DateTimeConstants.SUNDAY).contains(date.dayOfWeek) ->
               StyleColor.PRIMARY.getTextColor(context)
           else -> TextColor.DEFAULT.getValue(context)
        }
        dayOfWeekView.apply {
            // The weekday name is upper-cased after formatting.
            text = DateFormatUtils.format(date.toDate(), dayOfWeekFormatter).uppercase()
            setTextColor(colorInt)
        }
    }

    private fun setupBusyView(calendarDate: CalendarDateUi) {
        val isWorkDay = calendarDate.dayEvent.type.isWorkDay()
        // Non-work days hide the bar. Data is assigned only when the bar is visible, so a hidden
        // view keeps whatever an earlier bind gave it.
        busyView.isVisible = isWorkDay
        if (isWorkDay) {
            busyView.data = prepareData(calendarDate, true)
        }
    }
}
