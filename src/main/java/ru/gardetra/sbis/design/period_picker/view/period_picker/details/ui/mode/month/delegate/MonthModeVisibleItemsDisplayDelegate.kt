/*
 * Reads the first and last visible positions of the month calendar and passes them to the listener
 * only when either one changes. In compact mode it also writes the month and year of the first
 * visible cell into the header label on every call. The method returns without doing anything
 * until the list has a linear layout manager, a month adapter, at least one item and a visible
 * range.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.delegate

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthVisibleItemsChangeListener

/**
 * Показ видимой части календаря месяцев: в компактной шапке - месяц первой видимой строки, слушателю - первая и
 * последняя видимые ячейки, когда они меняются.
 */
internal class MonthModeVisibleItemsDisplayDelegate(
    private val binding: PeriodPickerMonthModeFragmentBinding,
    @Suppress("UNUSED_PARAMETER") resources: Resources,
    private val isCompact: Boolean,
    private val listener: MonthVisibleItemsChangeListener
) {
    /**
     * LLLL is the stand-alone month name and yyyy the year, formatted in the device's default
     * locale.
     */
    private val monthFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    /**
     * Both fields start at -1, and valid positions are never negative, so the first valid range is
     * always reported.
     */
    private var firstVisible = -1
    private var lastVisible = -1

    /** Обновить показ по текущей прокрутке. */
    fun updateVisibleItems() {
        // GridLayoutManager extends LinearLayoutManager, so a grid layout also passes this cast.
        val layoutManager = binding.calendar.layoutManager as? LinearLayoutManager ?: return
        val adapter = binding.calendar.adapter as? MonthModePeriodPickerAdapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
        // visible. The empty check must also run before getDateByPosition, whose coerceIn(0,
        // lastIndex) throws on an empty list.
        if (first < 0 || last < 0 || adapter.itemCount == 0) return
        if (isCompact) {
            // Stand-alone month names can start in lower case, as in Russian ("январь 2024"), so
            // the first character is title-cased.
            binding.monthLabel.text = monthFormat.format(adapter.getDateByPosition(first).time)
                .replaceFirstChar { it.titlecase() }
        }
        if (first != firstVisible || last != lastVisible) {
            firstVisible = first
            lastVisible = last
            listener.onVisibleItemsChanged(first, last)
        }
    }
}
