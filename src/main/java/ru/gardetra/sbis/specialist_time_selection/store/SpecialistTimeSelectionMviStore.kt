/*
 * Defines the contract of an MVIKotlin store for picking a specialist's time: the UI sends
 * Intents, the store exposes a parcelable State and emits Labels as one-off outputs. State can be
 * saved in a Bundle through @Parcelize. Built without arguments, its scroll date defaults to
 * today's date at construction, progress is shown and the stub is hidden. startTime and endTime
 * are nullable and have no default, so callers must pass them.
 */
package ru.gardetra.sbis.specialist_time_selection.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode

/**
 * MVI Store экрана выбора времени специалиста
 */
internal interface SpecialistTimeSelectionMviStore :
        Store<SpecialistTimeSelectionMviStore.Intent, SpecialistTimeSelectionMviStore.State, SpecialistTimeSelectionMviStore.Label> {


    /**
     * Перехваченные UI events
     */
    sealed interface Intent {

        /**
         * Carries only a calendar date, with no time of day.
         */
        data class ScrollScheduleToDate (val date: LocalDate): Intent

        data class ScheduleDateTimeClicked(val date: LocalDate): Intent

        /**
         * Has the same fields as Label.ProcessScheduleTime plus the useDefaultPeriod flag.
         */
        data class ScheduleTimeClick(
            val intervalId: String,
            val startTime: LocalDateTime,
            val endTime: LocalDateTime,
            val queueIds: ArrayList<Int>,
            val companyQueues :HashMap<Long, ArrayList<Long>>,
            val useDefaultPeriod: Boolean) : Intent

        /**
         * Parameterless intents are singletons, so all their uses compare equal.
         */
        object HeaderTimeClicked : Intent

        object AcceptTime : Intent
    }

    /**
     * Переходы по эджитам схемы
     */
    sealed interface Label {

        data class ProcessScheduleTime(
            val startTime: LocalDateTime,
            val endTime: LocalDateTime,
            val queueIds: ArrayList<Int>,
            val intervalId: String,
            val companyQueues :HashMap<Long, ArrayList<Long>>
        ) : Label

        /**
         * Unlike State, both bounds here are non-null.
         */
        data class NavigateToPeriodDialog(
            val startTime: LocalDateTime,
            val endTime: LocalDateTime
        ): Label

        /**
         * Each scroll label carries a position index for one of two separate lists.
         */
        data class ScrollBusyList(val index: Int) : Label
        data class ScrollScheduleList(val index: Int) : Label
    }

    /**
     * Состояние сторы
     */
    @Parcelize
    data class State(
        val scheduleDateToScroll: LocalDate = LocalDate.now(),
        val startTime: LocalDateTime?,
        val endTime: LocalDateTime?,
        val queueIds: ArrayList<Int> = arrayListOf(),
        val intervalId: String,
        val companyQueues :HashMap<Long, ArrayList<Long>>,
        val headerMode: TimeSelectionHeaderMode,
        val screenArgs: TimeSelectionScreenArgs,
        val hasStubView: Boolean = false,
        val hasProgress: Boolean = true
    ): Parcelable
}
