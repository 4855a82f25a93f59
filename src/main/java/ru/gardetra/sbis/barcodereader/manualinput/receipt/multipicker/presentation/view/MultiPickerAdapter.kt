/*
 * Supplies the day, hour and minute wheels of a date-time picker and turns the chosen positions
 * back into a Date. getMultiPickerList builds the wheels around the constructor date. onAccept
 * reads the selected positions, rebuilds selectedDate and stores the indexes, so later builds
 * reopen at the same positions. The day labels carry no year, so the years array maps each day
 * position to its calendar year. That array is filled while the day wheel is built.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view

import android.annotation.SuppressLint
import android.util.SparseIntArray

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Адаптер данных для пикера даты и времени
 * @param date - стартовая дата, час, минута относительно которой селектор устанавливает позицию текущей дата по-умолчанию
 * @param maxDayBefore - На сколько дней можно "прокрутить назад"
 * @param maxDayAfter - На сколько дней можно "прокрутить вперед"
 * @param todayTitle - если указан то отображается вместо даты (при выборе сегодняшней даты отображается именно он)
 * */
internal class MultiPickerAdapter(
    private val date: Date,
    private val maxDayBefore: Int,
    private val maxDayAfter: Int = 0,
    private val todayTitle: String = ""
) {
    private companion object {
        const val UNSELECTED_INDEX = -1
        const val START_MINUTE = 0
        const val END_MINUTE = 59
        const val START_HOUR = 0
        const val END_HOUR = 23
        const val DAY_FORMAT = "EEE d MMM"
        const val DAY_FORMAT_WITH_YEAR = "EEE d MMM yyyy"

        /**
         * The list order is day, hours, minutes, matching indexes 0, 1 and 2 used by onAccept and
         * getSelectedDate.
         */
        val tags = listOf("multi_picker_date", "multi_picker_hours", "multi_picker_minutes")
    }

    private val withTodayTitle = todayTitle.isNotEmpty()
    private var selectedDate: Date = date

    /**
     * Keyed by day-wheel position. It is filled only on the first getDaysItem call and read in
     * getSelectedDate.
     */
    private val years = SparseIntArray()

    fun getSelectedDate(): Date = selectedDate

    /**
     * UNSELECTED_INDEX means nothing has been accepted yet, so each wheel falls back to its
     * default position.
     */
    private var selectedDaysIndex = UNSELECTED_INDEX
    private var selectedHoursIndex = UNSELECTED_INDEX
    private var selectedMinutesIndex = UNSELECTED_INDEX

    /**
     * Shows todayTitle only when a title was given and calToFormat falls on the same calendar day
     * as dateToCheckIsSomeDay.
     */
    private fun formatDay(dateToCheckIsSomeDay: Date, calToFormat: Calendar): String =
        if (sameDay(calToFormat, dateToCheckIsSomeDay.toCalendar()) && withTodayTitle)
            todayTitle
        else
            DateFormatUtils.format(calToFormat.time, DAY_FORMAT)

    private fun getDaysItem(currDate: Date): MultiPickerDataItem {
        // Once years holds entries it is not refilled. The base date never changes, so positions
        // and years stay the same.
        val thisYearOnly = years.size() > 0
        val now = Date()
        return MultiPickerDataItem(
            tag = tags[0],
            values = maxDayBefore.downTo(-maxDayAfter)
                .map { index ->
                    val cal = currDate.toCalendar().apply {
                        add(Calendar.DAY_OF_MONTH, -index)
                    }
                    if (!thisYearOnly) years.put(maxDayBefore - index, cal.get(Calendar.YEAR))

                    // The today check uses the real current date, not currDate.
                    return@map formatDay(now, cal)
                },
            itemStyleResId = R.style.BarcodeReader_MultiPicker_Item,
            selectedPosition = if (selectedDaysIndex != UNSELECTED_INDEX) selectedDaysIndex else maxDayBefore
        )
    }

    private fun getHoursItem(currDate: Date): MultiPickerDataItem {
        return MultiPickerDataItem(
            tag = tags[1],
            values = (START_HOUR..END_HOUR).map { it.toString() },
            itemStyleResId = R.style.BarcodeReader_MultiPicker_Item,
            selectedPosition = if (selectedHoursIndex != UNSELECTED_INDEX) selectedHoursIndex else currDate.toCalendar()
                .get(Calendar.HOUR_OF_DAY)
        )
    }

    private fun getMinutesItem(currDate: Date): MultiPickerDataItem {
        return MultiPickerDataItem(
            tag = tags[2],
            values = (START_MINUTE..END_MINUTE).map { it.toString() },
            itemStyleResId = R.style.BarcodeReader_MultiPicker_Item,
            selectedPosition = if (selectedMinutesIndex != UNSELECTED_INDEX) selectedMinutesIndex else currDate.toCalendar()
                .get(Calendar.MINUTE)
        )
    }

    private fun sameDay(sameDay: Calendar, otherDay: Calendar): Boolean {
        return sameDay.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR) &&
            sameDay.get(Calendar.MONTH) == otherDay.get(Calendar.MONTH) &&
            sameDay.get(Calendar.DAY_OF_MONTH) == otherDay.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * All three wheels use the constructor date, not selectedDate. Earlier choices come back
     * through the stored indexes.
     */
    fun getMultiPickerList(): ArrayList<MultiPickerDataItem> =
        arrayListOf(getDaysItem(date), getHoursItem(date), getMinutesItem(date))

    /**
     * Returns this for chaining. getSelectedDate() reflects the user's choice only after this
     * runs.
     */
    fun onAccept(multiPickerList: List<MultiPickerDataItem>): MultiPickerAdapter {
        selectedDate = getSelectedDate(multiPickerList)
        selectedDaysIndex = multiPickerList[0].selectedPosition
        selectedHoursIndex = multiPickerList[1].selectedPosition
        selectedMinutesIndex = multiPickerList[2].selectedPosition
        return this
    }

    @SuppressLint("SimpleDateFormat")
    private fun getSelectedDate(multiPickerList: List<MultiPickerDataItem>): Date {
        // formatString is the selected day label. year is looked up from the same position.
        val formatString = multiPickerList[0].values[multiPickerList[0].selectedPosition].toString()
        val year = years[multiPickerList[0].selectedPosition]
        // The todayTitle label cannot be parsed, so the real current day is used as the base day for it.
        val cal = (
            if (withTodayTitle && formatString == todayTitle) Date()
            else SimpleDateFormat(DAY_FORMAT_WITH_YEAR).parse("$formatString $year")
            ).toCalendar()
        // The year is set explicitly because the label itself has no year.
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.HOUR_OF_DAY, multiPickerList[1].values[multiPickerList[1].selectedPosition].toString().toInt())
        cal.set(Calendar.MINUTE, multiPickerList[2].values[multiPickerList[2].selectedPosition].toString().toInt())
        // Seconds and milliseconds are zeroed, so the result always falls on a whole minute.
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.time
    }
}
