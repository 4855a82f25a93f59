/*
 * Lays out each year as two consecutive rows: an even position holds the year number and the next
 * odd position the year's quanta, both bound from years[position / 2]. update replaces all years,
 * reload adds a page at either end while skipping years already present, and refresh or setEnabled
 * rebinds every row. getPositionByYear and getYearByPosition convert between a year and its number
 * row for scrolling.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearLabelViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearModePeriodPickerViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.YearModePeriodPickerModel

/**
 * Годы календаря лет: над каждым годом - его номер, под ним - месяцы, кварталы и полугодия.
 */
internal class YearModePeriodPickerAdapter(
    private val listener: YearCalendarActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list order is the display order; every position is derived from an index here.
     */
    private val years = mutableListOf<YearModePeriodPickerModel>()
    /**
     * Only the quanta rows receive this flag; number rows do not take it.
     */
    private var isEnabled = true

    /** Строк на год: номер и кванты. */
    private val rowsPerYear = 2

    /**
     * Three years, for example, give six rows.
     */
    override fun getItemCount(): Int = years.size * rowsPerYear

    /**
     * Position 0 is a number row, 1 a quanta row, 2 the next number row, and so on.
     */
    override fun getItemViewType(position: Int): Int =
        if (position % rowsPerYear == 0) YearLabelViewHolder.ITEM_TYPE else YearModePeriodPickerViewHolder.ITEM_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == YearLabelViewHolder.ITEM_TYPE) YearLabelViewHolder.create(parent)
        else YearModePeriodPickerViewHolder.create(parent, listener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 5, for example, binds years[2] as a quanta row.
        val model = years[position / rowsPerYear]
        when (holder) {
            is YearLabelViewHolder -> holder.bind(model.year)
            is YearModePeriodPickerViewHolder -> holder.bind(model, isEnabled)
        }
    }

    /** Можно ли нажимать кванты. */
    @SuppressLint("NotifyDataSetChanged")
    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        notifyDataSetChanged()
    }

    /** Год строки [position]. */
    fun getYearByPosition(position: Int): Int = years[(position / rowsPerYear).coerceIn(0, years.lastIndex)].year

    /** Позиция номера года [year]; -1, если его нет. */
    fun getPositionByYear(year: Int): Int = years.indexOfFirst { it.year == year }.let { if (it < 0) -1 else it * rowsPerYear }

    /** Показать годы [newItems]. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(newItems: List<YearModePeriodPickerModel>) {
        years.clear()
        years.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Добавить подгруженные годы [newItems] в конец или в начало (годы, что уже есть, пропускаются). */
    fun reload(newItems: List<YearModePeriodPickerModel>, addToEnd: Boolean) {
        // Only years not already in the list are added: with 2023 to 2025 loaded, a page of 2025
        // to 2027 adds 2026 and 2027.
        val added = newItems.filter { new -> years.none { it.year == new.year } }
        if (addToEnd) {
            // The row count before adding is the first new row: with three years, two added years
            // insert rows 6 to 9.
            val start = itemCount
            years.addAll(added)
            notifyItemRangeInserted(start, added.size * rowsPerYear)
        } else {
            // The added years keep their page order at the top, and existing rows move down by
            // added.size * 2.
            years.addAll(0, added)
            notifyItemRangeInserted(0, added.size * rowsPerYear)
        }
    }

    /** Перерисовать выбор. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
}
