/*
 * Holds the picker's calendar cells and marks a chosen period by writing a selection state into
 * each cell in place. Month-mode day cells live in dayGrid. Year-mode months, quarters and
 * half-years live in yearModeCalendar, and header years in yearLabelsGrid. quantums() flattens the
 * last two so that one pass can treat them alike. Each public select call goes through mark, which
 * recomputes every day and every quantum at once, so a new selection replaces the old one.
 * setCounters touches only DAY cells, while deselectPeriod clears DAY cells and also resets the
 * quantums.
 */
package ru.gardetra.sbis.design.period_picker.view.models

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model.DayItemModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumDrawableType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumSelection
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.YearModePeriodPickerModel
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime

/**
 * Данные календаря: ячейки режима месяцев, годы режима лет и годы шапки. Выбор хранится в самих ячейках и
 * меняется на месте.
 */
@Parcelize
class CalendarStorage internal constructor(
    internal val dayGrid: MutableList<DayItemModel>,
    internal val yearModeCalendar: MutableList<YearModePeriodPickerModel>,
    internal val yearLabelsGrid: MutableList<QuantumItemModel.YearLabelModel>
) : Parcelable {

    /**
     * An empty storage. Every select or counter call on it changes nothing until the lists are
     * filled.
     */
    constructor() : this(mutableListOf(), mutableListOf(), mutableListOf())

    /** Отметить выбранный период [start]..[end] (без конца - один день). */
    fun selectPeriod(start: Calendar?, end: Calendar?) {
        // A null start marks nothing and leaves the earlier marks as they are. With a null end,
        // the period collapses to the single start day.
        if (start != null) mark(start, end ?: start)
    }

    /** Снять отметку периода [start]..[end]. */
    fun deselectPeriod(start: Calendar?, end: Calendar?) {
        if (start == null) return
        // Both edges are normalized with removeTime, so a date that carries a time of day still
        // matches the day cells. Only DAY cells inside from..to are cleared, yet every quantum in
        // year mode and in the header loses its drawable type, whatever the range.
        val from = start.removeTime().timeInMillis
        val to = (end ?: start).removeTime().timeInMillis
        dayGrid.forEach { if (it.type == DayItemModel.Type.DAY && it.date.timeInMillis in from..to) it.selection = DayItemModel.Selection.NONE }
        quantums().forEach { it.quantumSelection = it.quantumSelection.copy(drawableType = QuantumDrawableType.NONE) }
    }

    /** Отметить дни [start]..[end]; без конца - выбрано только начало. [isUser] - выбор пользователя. */
    @Suppress("UNUSED_PARAMETER")
    fun selectDays(start: Calendar, end: Calendar?, isUser: Boolean = true) = mark(start, end ?: start)

    /** Отметить месяцы [start]..[end]. */
    fun selectQuantum(start: Calendar, end: Calendar?) = mark(start, end ?: start)

    /** Отметить годы [start]..[end]. */
    fun selectYear(start: Calendar, end: Calendar?) = mark(start, end ?: start)

    /** Количества событий по дням; дни без количества сбрасываются. */
    fun setCounters(counters: Map<Calendar, Int>) {
        // Keys are normalized to the day, so two keys on the same day collapse and the later one
        // in the map's order wins. DAY cells with no entry get 0, so each call replaces all
        // earlier counters.
        val byDay = counters.mapKeys { it.key.removeTime().timeInMillis }
        dayGrid.forEach { if (it.type == DayItemModel.Type.DAY) it.counter = byDay[it.date.timeInMillis] ?: 0 }
    }

    /** Отметить в шапке показываемый год [year]. */
    fun updateMarkedYears(year: Int) {
        // Every label whose year equals year is marked and all other labels are cleared.
        yearLabelsGrid.forEach { it.isMarked = it.year == year }
    }

    /** Все кванты режима лет и шапки. */
    private fun quantums(): List<QuantumItemModel> =
        yearModeCalendar.flatMap { it.months + it.quarters + it.halfYear } + yearLabelsGrid

    /** Отметить дни и кванты, лежащие в [start]..[end]; прочие отметки снимаются. */
    private fun mark(start: Calendar, end: Calendar) {
        // min and max make the order of the edges irrelevant: start on day 5 and end on day 3 give
        // from = day 3 and to = day 5.
        val from = minOf(start.removeTime().timeInMillis, end.removeTime().timeInMillis)
        val to = maxOf(start.removeTime().timeInMillis, end.removeTime().timeInMillis)
        dayGrid.forEach { day ->
            if (day.type != DayItemModel.Type.DAY) return@forEach
            val time = day.date.timeInMillis
            // Example for days 3..5 of a month: day 3 is START, day 4 MIDDLE and day 5 END, while
            // days outside are NONE. A one-day period makes its day SINGLE.
            day.selection = when {
                time !in from..to -> DayItemModel.Selection.NONE
                from == to -> DayItemModel.Selection.SINGLE
                time == from -> DayItemModel.Selection.START
                time == to -> DayItemModel.Selection.END
                else -> DayItemModel.Selection.MIDDLE
            }
        }
        // A quantum is marked only when it lies wholly inside from..to, and a partial overlap
        // gives NONE. Example: for a period from the first day of month 0 to the last day of month
        // 2, month 0 is START, month 1 MIDDLE and month 2 END. The first quarter is SINGLE, and
        // the first half-year is NONE because its end lies past to.
        quantums().forEach { quantum ->
            val (quantumFrom, quantumTo) = quantum.bounds()
            val type = when {
                quantumFrom < from || quantumTo > to -> QuantumDrawableType.NONE
                quantumFrom == from && quantumTo == to -> QuantumDrawableType.SINGLE
                quantumFrom == from -> QuantumDrawableType.START
                quantumTo == to -> QuantumDrawableType.END
                else -> QuantumDrawableType.MIDDLE
            }
            // The new QuantumSelection keeps the quantum's type and replaces only its drawable
            // type.
            quantum.quantumSelection = QuantumSelection(quantum.quantumSelection.quantumType, type)
        }
    }

    /** Первый и последний день кванта в миллисекундах. */
    private fun QuantumItemModel.bounds(): Pair<Long, Long> {
        val months = when (quantumSelection.quantumType) {
            QuantumType.MONTH -> 1
            QuantumType.QUARTER -> 3
            QuantumType.HALF_YEAR -> 6
            QuantumType.YEAR -> 12
        }
        // The last day is found by building day 1 of month + months - 1 and moving to that month's
        // maximum day. GregorianCalendar is lenient, so a month number past 11 rolls into the next
        // year. For a quarter starting at month 3, this gives day 1 of month 3 and the last day of
        // month 5. Edges are compared by exact millisecond value, so they equal from or to only at
        // the same time of day.
        val first = java.util.GregorianCalendar(year, month, 1)
        val last = java.util.GregorianCalendar(year, month + months - 1, 1).apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        return first.timeInMillis to last.timeInMillis
    }
}
