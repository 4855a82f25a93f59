/*
 * Builds CalendarStorage pages for a span of months and joins pages that are loaded later.
 * getCalendarStorage walks month by month from the start calendar's month to the end calendar's
 * month. For each month it emits a title cell, leading empty cells and one DAY cell per date. It
 * then builds a year-mode model and a header label for each year in the span. The displayed range
 * is widened to whole months and drives day availability and every isRangePart flag, through the
 * overlap test in isInRange. addDataToStorage joins two pages in either order.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model.DayItemModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumSelection
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.YearModePeriodPickerModel
import ru.gardetra.sbis.design.period_picker.view.utils.getLastDayOfMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getYear
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime

/** Названия кварталов. */
private val QUARTER_LABELS = listOf(R.string.quarter_1, R.string.quarter_2, R.string.quarter_3, R.string.quarter_4)

/** Названия полугодий. */
private val HALF_YEAR_LABELS = listOf(R.string.half_year_1, R.string.half_year_2)

/**
 * Построение данных календаря за период и склейка подгруженных страниц.
 */
internal class CalendarStorageRepository(private val resourceProvider: ResourceProvider) {

    /**
     * Данные календаря с месяца [startCalendar] по месяц [endCalendar]; дни вне [displayedRange] и недоступные по
     * [isDayAvailable] нельзя выбрать.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCalendarStorage(
        startCalendar: Calendar,
        endCalendar: Calendar,
        displayedRange: SbisPeriodPickerRange,
        isCompact: Boolean,
        markerType: MarkerType,
        isDayAvailable: ((Calendar) -> Boolean)?,
        dayCustomTheme: (Calendar) -> SbisPeriodPickerDayCustomTheme?
    ): CalendarStorage {
        // The range is widened to whole months: its start moves to day 1 of its month and its end
        // to the last day of its month. Days just past the given dates in those edge months
        // therefore stay available. A null edge leaves that side open.
        val rangeFrom = displayedRange.startDate?.let { GregorianCalendar(it.getYear(), it.getMonth(), 1) }
        val rangeTo = displayedRange.endDate?.let { GregorianCalendar(it.getYear(), it.getMonth(), it.getLastDayOfMonth()) }
        val today = Calendar.getInstance().removeTime()
        val monthTitle = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
        val days = mutableListOf<DayItemModel>()
        // The cursor starts at day 1 of the start month, and the loop runs through the end month
        // inclusive. If the end month comes before the start month, no cells are built.
        val month = GregorianCalendar(startCalendar.getYear(), startCalendar.getMonth(), 1)
        val lastMonth = GregorianCalendar(endCalendar.getYear(), endCalendar.getMonth(), 1)
        while (!month.after(lastMonth)) {
            val first = month.clone() as Calendar
            // The month title uses the full month name pattern, with its first letter capitalized.
            days += DayItemModel(first, DayItemModel.Type.MONTH_LABEL, monthTitle.format(first.time).replaceFirstChar { it.titlecase() })
            // Неделя начинается с понедельника.
            val offset = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
            // DAY_OF_WEEK is 1 for Sunday and 2 for Monday. A month starting on Monday gets (2 +
            // 5) % 7 = 0 empty cells, and one starting on Sunday gets (1 + 5) % 7 = 6. Empty cells
            // reuse the month's first day as their date.
            repeat(offset) { days += DayItemModel(first, DayItemModel.Type.EMPTY, "") }
            for (dayOfMonth in 1..first.getLastDayOfMonth()) {
                val date = GregorianCalendar(first.getYear(), first.getMonth(), dayOfMonth)
                val theme = dayCustomTheme(date)
                // A day is available only if it lies inside the widened range on each side that
                // has an edge, and the isDayAvailable callback, when given, does not return false.
                // A null callback skips that test. The custom theme is asked once per day and may
                // be null, which gives null colours.
                days += DayItemModel(
                    date = date,
                    type = DayItemModel.Type.DAY,
                    label = dayOfMonth.toString(),
                    isAvailable = (rangeFrom == null || !date.before(rangeFrom)) &&
                        (rangeTo == null || !date.after(rangeTo)) &&
                        isDayAvailable?.invoke(date) != false,
                    isCurrentDay = date == today,
                    markerType = markerType,
                    textColor = theme?.textColor,
                    backgroundColor = theme?.backgroundColor
                )
            }
            // Advancing from day 1 never skips a month, whatever the month lengths.
            month.add(Calendar.MONTH, 1)
        }
        // One year model and one header label are built for every calendar year from the start
        // year to the end year inclusive, including years the months only partly cover.
        val years = (startCalendar.getYear()..endCalendar.getYear()).toList()
        return CalendarStorage(
            days,
            years.map { createYear(it, rangeFrom, rangeTo) }.toMutableList(),
            years.map { year ->
                QuantumItemModel.YearLabelModel(
                    year = year,
                    isRangePart = isInRange(year, 0, 12, rangeFrom, rangeTo),
                    quantumSelection = QuantumSelection(QuantumType.YEAR)
                )
            }.toMutableList()
        )
    }

    /** Склеить [originalStorage] с подгруженной страницей [newStorage] в конце или в начале. */
    fun addDataToStorage(originalStorage: CalendarStorage, newStorage: CalendarStorage, isAddingToTheEnd: Boolean): CalendarStorage {
        // The flag decides which page comes first: appending puts the new page after the old one,
        // and prepending puts it before.
        fun <T> merge(old: List<T>, new: List<T>) = (if (isAddingToTheEnd) old + new else new + old).toMutableList()
        // Год на стыке страниц мог прийти в обеих: остаётся один.
        val years = merge(originalStorage.yearModeCalendar, newStorage.yearModeCalendar).distinctBy { it.year }.toMutableList()
        // distinctBy keeps the first copy it meets. An overlapping year therefore keeps the old
        // page's model when appending and the new page's model when prepending. Day cells are
        // joined as they are, with no check for repeated months.
        val labels = merge(originalStorage.yearLabelsGrid, newStorage.yearLabelsGrid).distinctBy { it.year }.toMutableList()
        return CalendarStorage(merge(originalStorage.dayGrid, newStorage.dayGrid), years, labels)
    }

    private fun createYear(year: Int, rangeFrom: Calendar?, rangeTo: Calendar?): YearModePeriodPickerModel {
        // Builds twelve months with abbreviated month names, four quarters starting at months 0,
        // 3, 6 and 9, and two half-years starting at months 0 and 6. Quarter and half-year labels
        // come from resources by index. Each entry takes its range flag from isInRange over its
        // own length.
        val monthLabel = SimpleDateFormat("LLL", Locale.getDefault())
        return YearModePeriodPickerModel(
            year = year,
            months = (0 until 12).map { month ->
                QuantumItemModel.MonthModel(
                    year, month,
                    monthLabel.format(GregorianCalendar(year, month, 1).time).replaceFirstChar { it.titlecase() },
                    isInRange(year, month, 1, rangeFrom, rangeTo),
                    QuantumSelection(QuantumType.MONTH)
                )
            },
            quarters = (0 until 4).map { quarter ->
                QuantumItemModel.QuarterModel(
                    year, quarter * 3,
                    resourceProvider.getString(QUARTER_LABELS[quarter]),
                    isInRange(year, quarter * 3, 3, rangeFrom, rangeTo),
                    QuantumSelection(QuantumType.QUARTER)
                )
            },
            halfYear = (0 until 2).map { half ->
                QuantumItemModel.HalfYearModel(
                    year, half * 6,
                    resourceProvider.getString(HALF_YEAR_LABELS[half]),
                    isInRange(year, half * 6, 6, rangeFrom, rangeTo),
                    QuantumSelection(QuantumType.HALF_YEAR)
                )
            }
        )
    }

    /** Пересекается ли квант из [months] месяцев с показываемыми месяцами. */
    private fun isInRange(year: Int, month: Int, months: Int, rangeFrom: Calendar?, rangeTo: Calendar?): Boolean {
        // Overlap test between a quantum and the range: the quantum counts unless it starts after
        // the range ends or ends before the range starts, and a null edge never excludes it.
        // Example: with a range covering months 4 to 7, the quarter at months 3 to 5 counts. The
        // quarter at months 0 to 2 does not, because its last day is before rangeFrom.
        val first = GregorianCalendar(year, month, 1)
        // Day 1 of month + months - 1 is moved to that month's last day, so quarters and
        // half-years end on a real last day whatever the month length.
        val last = GregorianCalendar(year, month + months - 1, 1).apply { set(Calendar.DAY_OF_MONTH, getLastDayOfMonth()) }
        return (rangeTo == null || !first.after(rangeTo)) && (rangeFrom == null || !last.before(rangeFrom))
    }
}
