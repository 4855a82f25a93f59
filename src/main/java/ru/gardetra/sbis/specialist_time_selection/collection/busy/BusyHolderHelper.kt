/*
 * Creates and binds view holders for busy time slots. createViewHolder builds a
 * SpecialistScheduleBusyViewHolder inside the given parent. bindToViewHolder passes each
 * CalendarDateUi along with the BusyClicksWrapper supplied at construction. As a result, every
 * holder bound by one helper gets the same clicks wrapper.
 */
package ru.gardetra.sbis.specialist_time_selection.collection.busy

import android.view.ViewGroup

import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.specialist_time_selection.ui.view.busyview.SpecialistScheduleBusyViewHolder

/**
 * Хелпер для [SpecialistScheduleBusyViewHolder].
 *
 * @param clicksWrapper комплект с паблишерами нажатий
 *
 * @see [SpecialistScheduleBusyViewHolder]
 */
internal class BusyHolderHelper(private val clicksWrapper: BusyClicksWrapper) :
    ViewHolderHelper<CalendarDateUi, SpecialistScheduleBusyViewHolder> {

    override fun bindToViewHolder(data: CalendarDateUi, viewHolder: SpecialistScheduleBusyViewHolder) {
        viewHolder.bind(data, clicksWrapper)
    }

    override fun createViewHolder(parentView: ViewGroup): SpecialistScheduleBusyViewHolder {
        return SpecialistScheduleBusyViewHolder(parentView)
    }
}
