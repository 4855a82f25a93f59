package ru.gardetra.sbis.design.period_picker.view.utils

import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange

/** На сколько лет от опорной даты строится календарь в каждую сторону. */
private const val YEARS_AROUND = 2

/** На сколько лет строится компактный календарь в каждую сторону. */
private const val COMPACT_YEARS_AROUND = 1

/** Год даты. */
internal fun Calendar.getYear(): Int = get(Calendar.YEAR)

/** Месяц даты (0 - январь). */
internal fun Calendar.getMonth(): Int = get(Calendar.MONTH)

/** Число дней в месяце даты. */
internal fun Calendar.getLastDayOfMonth(): Int = getActualMaximum(Calendar.DAY_OF_MONTH)

/** 31 декабря года [year]. */
internal fun getLastDateOfYear(year: Int): Calendar = GregorianCalendar(year, Calendar.DECEMBER, 31)

/** Копия даты без времени. */
internal fun Calendar.removeTime(): Calendar = GregorianCalendar(getYear(), getMonth(), get(Calendar.DAY_OF_MONTH))

/** День, отстоящий от даты на [amount] дней (без времени). */
internal fun Calendar.getNextDay(amount: Int): Calendar = removeTime().apply { add(Calendar.DAY_OF_MONTH, amount) }

/** Первый день текущего месяца. */
internal fun firstDayOfMonthCalendar(): Calendar = Calendar.getInstance().let { GregorianCalendar(it.getYear(), it.getMonth(), 1) }

/** Последний день текущего месяца. */
internal fun lastDayOfMonthCalendar(): Calendar = Calendar.getInstance().let {
    GregorianCalendar(it.getYear(), it.getMonth(), it.getLastDayOfMonth())
}

private fun Calendar.firstDayOfMonth(): Calendar = GregorianCalendar(getYear(), getMonth(), 1)

private fun Calendar.lastDayOfMonth(): Calendar = GregorianCalendar(getYear(), getMonth(), getLastDayOfMonth())

/**
 * Период по двум датам без времени, упорядоченный по возрастанию; одна дата - период из одного дня.
 */
internal fun getPeriod(start: Calendar?, end: Calendar?): SbisPeriodPickerRange {
    val first = (start ?: end)?.removeTime()
    val second = (end ?: start)?.removeTime()
    return if (first != null && second != null && first.after(second)) {
        SbisPeriodPickerRange(second, first)
    } else {
        SbisPeriodPickerRange(first, second)
    }
}

/**
 * Режим, в котором открывается календарь: период из целых месяцев (не выбор одного дня) - годы, иначе [presetMode].
 */
internal fun getCalendarMode(
    startDate: Calendar?,
    endDate: Calendar?,
    isOneDaySelection: Boolean,
    presetMode: SbisPeriodPickerMode
): SbisPeriodPickerMode {
    val isWholeMonths = startDate != null && endDate != null &&
        startDate.get(Calendar.DAY_OF_MONTH) == 1 &&
        endDate.get(Calendar.DAY_OF_MONTH) == endDate.getLastDayOfMonth()
    return if (isWholeMonths && !isOneDaySelection) SbisPeriodPickerMode.YEAR else presetMode
}

/**
 * Период задан, не перевёрнут и лежит в границах [limitStart]..[limitEnd] (null-граница не ограничивает).
 */
internal fun checkPeriod(start: Calendar?, end: Calendar?, limitStart: Calendar?, limitEnd: Calendar?): Boolean {
    if (start == null || end == null) return false
    val from = start.removeTime()
    val to = end.removeTime()
    return !from.after(to) &&
        (limitStart == null || !from.before(limitStart.removeTime())) &&
        (limitEnd == null || !to.after(limitEnd.removeTime()))
}

/**
 * Период - один квант: день, месяц, квартал, полугодие или год.
 */
internal fun checkQuantum(start: Calendar, end: Calendar): Boolean {
    val from = start.removeTime()
    val to = end.removeTime()
    if (from == to) return true
    val isWholeMonths = from.get(Calendar.DAY_OF_MONTH) == 1 && to.get(Calendar.DAY_OF_MONTH) == to.getLastDayOfMonth()
    if (!isWholeMonths || from.getYear() != to.getYear()) return false
    val months = to.getMonth() - from.getMonth() + 1
    return when (months) {
        1 -> true
        3 -> from.getMonth() % 3 == 0
        6 -> from.getMonth() % 6 == 0
        12 -> true
        else -> false
    }
}

/**
 * Начало и конец выбранного периода из начала [startDate] и второй нажатой даты [clickedDate]: ранняя дата - начало.
 * Без начала нажатая дата начинает новый период без конца.
 */
internal fun getPresetPeriod(startDate: Calendar?, clickedDate: Calendar): Pair<Calendar, Calendar?> = when {
    startDate == null -> clickedDate to null
    clickedDate.before(startDate) -> clickedDate to startDate
    else -> startDate to clickedDate
}

/**
 * Период из начала [startDate] и конца [endDate]; конец переводится в последний день своего кванта [toEndOfQuantum].
 */
internal fun getNewPeriod(
    startDate: Calendar,
    endDate: Calendar?,
    toEndOfQuantum: (Calendar) -> Calendar = { it }
): Pair<Calendar, Calendar?> = startDate to endDate?.let(toEndOfQuantum)

/** Закрыть ли календарь: выбор одним нажатием или период завершён концом [endCalendar]. */
internal fun isClosePeriodPicker(isSingleClick: Boolean, endCalendar: Calendar?): Boolean =
    isSingleClick || endCalendar != null

/**
 * Начало строящегося календаря: 1 января за несколько лет до опорной даты ([selectedDate], начала периода
 * [startPeriodLabel] или сегодня), не раньше первого показываемого месяца. При [bottomPositionScroll] опорная дата
 * остаётся внизу, и календарь строится вверх на год больше.
 */
internal fun getStartCalendarDate(
    selectedDate: Calendar?,
    startPeriodLabel: Calendar?,
    displayedRange: SbisPeriodPickerRange,
    bottomPositionScroll: Boolean,
    isCompact: Boolean
): Calendar {
    val base = selectedDate ?: startPeriodLabel ?: Calendar.getInstance()
    val years = (if (isCompact) COMPACT_YEARS_AROUND else YEARS_AROUND) + if (bottomPositionScroll) 1 else 0
    val start = GregorianCalendar(base.getYear() - years, Calendar.JANUARY, 1)
    val limit = displayedRange.startDate?.firstDayOfMonth()
    return if (limit != null && start.before(limit)) limit else start
}

/**
 * Конец строящегося календаря: 31 декабря через несколько лет после опорной даты, не позже последнего
 * показываемого месяца. При [bottomPositionScroll] календарь заканчивается годом опорной даты.
 */
internal fun getEndCalendarDate(
    selectedDate: Calendar?,
    endPeriodLabel: Calendar?,
    displayedRange: SbisPeriodPickerRange,
    bottomPositionScroll: Boolean,
    isCompact: Boolean
): Calendar {
    val base = selectedDate ?: endPeriodLabel ?: Calendar.getInstance()
    val years = if (bottomPositionScroll) 0 else if (isCompact) COMPACT_YEARS_AROUND else YEARS_AROUND
    val end = getLastDateOfYear(base.getYear() + years)
    val limit = displayedRange.endDate?.lastDayOfMonth()
    return if (limit != null && end.after(limit)) limit else end
}

/**
 * Граница следующей подгружаемой страницы календаря от [date]: при [isStartCalendar] страница начинается с [date] и
 * идёт вперёд до 31 декабря через несколько лет, иначе заканчивается [date] и идёт назад до 1 января. Граница
 * не выходит за месяц [calendarRange].
 */
internal fun getNextDate(
    date: Calendar,
    calendarRange: Calendar?,
    isStartCalendar: Boolean,
    isCompact: Boolean
): Calendar {
    val years = if (isCompact) COMPACT_YEARS_AROUND else YEARS_AROUND
    return if (isStartCalendar) {
        val end = getLastDateOfYear(date.getYear() + years)
        val limit = calendarRange?.lastDayOfMonth()
        if (limit != null && end.after(limit)) limit else end
    } else {
        val start = GregorianCalendar(date.getYear() - years, Calendar.JANUARY, 1)
        val limit = calendarRange?.firstDayOfMonth()
        if (limit != null && start.before(limit)) limit else start
    }
}
