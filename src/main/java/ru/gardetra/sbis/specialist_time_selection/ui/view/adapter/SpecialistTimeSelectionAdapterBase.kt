package ru.gardetra.sbis.specialist_time_selection.ui.view.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi

/**
 * Базовый адаптер для рекраторов отображения доступных отрезков времени сотрудника.
 */
internal abstract class SpecialistTimeSelectionAdapterBase<VIEW_HOLDER : SpecialistTimeSelectionViewHolderBase>
    : RecyclerView.Adapter<VIEW_HOLDER>() {

    /**
     * Список расписаний сотрудника на каждый день по всему диапазону дат.
     */
    var content: List<CalendarDateUi> = emptyList()
        set(value) {
            // The diff is computed from the old list before field is replaced. Updates are
            // dispatched only after the new list is stored, so any rebinding they cause reads the
            // new content.
            val diffResult = DiffUtil
                .calculateDiff(ScheduleListDiffUtlCallback(oldList = field, newList = value))
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    final override fun getItemCount(): Int = content.size
}
