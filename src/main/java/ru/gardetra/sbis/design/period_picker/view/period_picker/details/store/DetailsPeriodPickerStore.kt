/*
 * Declares the contract of an MVIKotlin store for the detailed period picker: the view sends
 * Intent values, the store holds a State and emits Label values as one-off events. Paging and
 * selection intents come in. Labels carry the calendar storage or the chosen range back, so the
 * view can redraw pages, update the period, scroll to the current day or close the picker.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.SelectionMode
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType
import ru.gardetra.sbis.design.period_picker.view.utils.CalendarDayRange

internal interface DetailsPeriodPickerStore : Store<DetailsPeriodPickerStore.Intent, DetailsPeriodPickerStore.State, DetailsPeriodPickerStore.Label> {

    sealed interface Intent {
        data class UpdateYearLabel(val year: Int) : Intent
        data class ReloadCalendar(val isNextPage: Boolean, val year: Int? = null) : Intent
        data class SelectYear(val date: Calendar) : Intent
        data class SelectMonth(val date: Calendar) : Intent
        data class SelectDay(val date: Calendar) : Intent
        data class SelectQuantum(val dateFrom: Calendar, val dateTo: Calendar, val type: SelectionType) : Intent
        data class SelectMonthPeriod(val dateFrom: Calendar, val dateTo: Calendar) : Intent
        data object ResetSelection : Intent
        /**
         * Plain class rather than data class, so two intents with the same range are not equal and
         * get no generated copy or toString.
         */
        class UpdateCounters(val range: CalendarDayRange) : Intent
        data object UpdateScrollToCurrentDay : Intent
    }

    sealed interface Label {
        /**
         * scrollDate defaults to null, so a page update carries no scroll target unless one is
         * passed.
         */
        class UpdateCalendar(
            val calendarStorage: CalendarStorage,
            val startPeriod: Calendar,
            val endPeriod: Calendar,
            val mode: SbisPeriodPickerMode,
            val scrollDate: Calendar? = null
        ) : Label

        class UpdatePeriod(val calendarStorage: CalendarStorage, val range: SbisPeriodPickerRange) : Label
        class ClosePeriodPicker(val range: SbisPeriodPickerRange) : Label
        data object UpdateScrollToCurrentDay : Label
        class UpdateSelection(val calendarStorage: CalendarStorage) : Label
    }

    /**
     * Every field has a default, so State() is a state with no pages, no selection,
     * SelectionType.NO_SELECTION, SelectionMode.DEFAULT and isSingleClick set to true.
     */
    @Parcelize
    data class State(
        val calendarStorage: CalendarStorage = CalendarStorage(),
        val pageData: CalendarPageData? = null,
        val startCalendar: Calendar? = null,
        val endCalendar: Calendar? = null,
        val startPeriod: Calendar? = null,
        val endPeriod: Calendar? = null,
        val isSingleClick: Boolean = true,
        val selectionType: SelectionType = SelectionType.NO_SELECTION,
        val selectionMode: SelectionMode = SelectionMode.DEFAULT
    ) : Parcelable
}
