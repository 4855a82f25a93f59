/*
 * Holds the flat list of month-mode cells (month labels, leading empty cells and days) and maps
 * each cell's type to one of three view holders, passing the shared click listener to the day and
 * label holders. update replaces the whole list, reload adds a page at either end with a range
 * insert so the rows already shown keep their views, and refresh or a change to isEnabled rebinds
 * every row. The lookup methods convert between positions and dates for scrolling and for the
 * visible-period display.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.DayViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.EmptyViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.MonthLabelViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model.DayItemModel

/**
 * Ячейки календаря месяцев: заголовки месяцев, пустые ячейки и дни.
 */
internal class MonthModePeriodPickerAdapter(
    private val listener: MonthCalendarActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only source for the item count, the view types and the bound data; only update and
     * reload change it.
     */
    private val items = mutableListOf<DayItemModel>()

    /** Можно ли нажимать ячейки. */
    var isEnabled: Boolean = true
        /**
         * Holders read the flag only when they are bound, so the setter must rebind every row for
         * a change to reach cells already on screen.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * Each cell type maps to its holder's resource-id view type, and these ids are distinct.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].type) {
        DayItemModel.Type.DAY -> DayViewHolder.ITEM_TYPE
        DayItemModel.Type.EMPTY -> EmptyViewHolder.ITEM_TYPE
        DayItemModel.Type.MONTH_LABEL -> MonthLabelViewHolder.ITEM_TYPE
    }

    /**
     * Any view type other than the day and label ids gets an empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        DayViewHolder.ITEM_TYPE -> DayViewHolder.create(parent, listener)
        MonthLabelViewHolder.ITEM_TYPE -> MonthLabelViewHolder.create(parent, listener)
        else -> EmptyViewHolder.create(parent)
    }

    /**
     * Empty holders are not bound because they have no content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayViewHolder -> holder.bind(items[position], isEnabled)
            is MonthLabelViewHolder -> holder.bind(items[position], isEnabled)
        }
    }

    /** Является ли ячейка [position] заголовком месяца. */
    fun isMonthLabel(position: Int): Boolean = items.getOrNull(position)?.type == DayItemModel.Type.MONTH_LABEL

    /** Дата ячейки [position]. */
    fun getDateByPosition(position: Int): Calendar = items[position.coerceIn(0, items.lastIndex)].date

    /** Позиция дня [date] (или заголовка его месяца); -1, если его нет. */
    fun getPositionByDate(date: Calendar): Int = items.indexOfFirst {
        // Matches only DAY cells, and compares both year and day of year, so 1 February 2023 and 1
        // February 2024 (both day 32) stay distinct; time-of-day fields are ignored, and a date
        // whose days are not loaded gives -1.
        it.type == DayItemModel.Type.DAY && it.date.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            it.date.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
    }

    /** Показать ячейки [newItems]. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(newItems: List<DayItemModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Добавить подгруженную страницу [newItems] в конец или в начало. */
    fun reload(newItems: List<DayItemModel>, addToEnd: Boolean) {
        // newItems is inserted as given, with no check against cells already present.
        if (addToEnd) {
            // The size before adding is the first new position: with 35 cells and a 40-cell page,
            // positions 35 to 74 are inserted.
            val start = items.size
            items.addAll(newItems)
            notifyItemRangeInserted(start, newItems.size)
        } else {
            // Prepending moves existing cells down by newItems.size, so a day at position 10 moves
            // to 50 after a 40-cell page.
            items.addAll(0, newItems)
            notifyItemRangeInserted(0, newItems.size)
        }
    }

    /** Перерисовать выбор. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
}
