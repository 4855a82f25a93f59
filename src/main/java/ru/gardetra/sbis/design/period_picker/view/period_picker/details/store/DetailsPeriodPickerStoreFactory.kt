/*
 * Builds the MVIKotlin store behind the detailed period picker and its executor and reducer. The
 * initial state is restored from the StateKeeper under the State class name, or else built from
 * the transfer model, and the state is registered back under the same key for saving. Because
 * autoInit is on, the bootstrapper's single LoadCalendarStorage action runs at creation: it builds
 * the first CalendarStorage and starts listening to day counters. Intents then page the calendar
 * forward or back and select days, months, quanta or years. For each selection the executor
 * changes the shared CalendarStorage in place, publishes a Label so the view redraws from it, and
 * dispatches a Message that the reducer copies into State.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayType
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMarkedDayType
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.models.SelectionMode
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.State
import ru.gardetra.sbis.design.period_picker.view.utils.checkAndResetPreviousSelection
import ru.gardetra.sbis.design.period_picker.view.utils.getEndCalendarDate
import ru.gardetra.sbis.design.period_picker.view.utils.getNewPeriod
import ru.gardetra.sbis.design.period_picker.view.utils.getPresetPeriod
import ru.gardetra.sbis.design.period_picker.view.utils.getStartCalendarDate
import ru.gardetra.sbis.design.period_picker.view.utils.isClosePeriodPicker
import ru.gardetra.sbis.design.period_picker.view.utils.firstDayOfMonthCalendar
import ru.gardetra.sbis.design.period_picker.view.utils.getLastDateOfYear
import ru.gardetra.sbis.design.period_picker.view.utils.getLastDayOfMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getNextDate
import ru.gardetra.sbis.design.period_picker.view.utils.getNextDay
import ru.gardetra.sbis.design.period_picker.view.utils.getYear
import ru.gardetra.sbis.design.period_picker.view.utils.lastDayOfMonthCalendar
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register


private const val NEXT_DAY_AMOUNT = 1

private const val NEXT_YEAR_AMOUNT = 2

/**
 * Фабрика для создания стора.
 *
 * @param storeFactory фабрика MVIKotlin для создания стора.
 * @param repository репозиторий для работы с данными календаря.
 */
internal class DetailsPeriodPickerStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: CalendarStorageRepository,
    private val transferModel: CompactPickerTransferModel
) {

    /**
     * Only Marked day types map to a marker: DOT gives DOT, COUNTER gives COUNTER, and any other
     * Marked value or any non-Marked type gives NO_MARKER.
     */
    private fun SbisPeriodPickerDayType.toMarkerType() = when {
        this is SbisPeriodPickerDayType.Marked && this.markedDayType == SbisPeriodPickerMarkedDayType.DOT -> {
            MarkerType.DOT
        }
        this is SbisPeriodPickerDayType.Marked && this.markedDayType == SbisPeriodPickerMarkedDayType.COUNTER -> {
            MarkerType.COUNTER
        }
        else -> MarkerType.NO_MARKER
    }

    /**
     * Cоздать стор.
     */
    fun create(stateKeeper: StateKeeper): DetailsPeriodPickerStore {
        // Computed once per store and passed to the executor, so the initial load and every later
        // page are built with the same marker type.
        val markerType = transferModel.dayType.toMarkerType()
        // Состояние сохраняется и восстанавливается по имени класса State.
        val stateKey = State::class.toString()
        // A state saved in the StateKeeper takes priority. Otherwise the period is taken from
        // startValue/endValue, or from the preset values when those are null, with the time
        // removed. isSingleClick is true only for the Single selection type. A counters interactor
        // is created only when the transfer model has a counters repository factory.
        val store = storeFactory.create(
            name = "DetailsPeriodPickerStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(
                startPeriod = transferModel.base.startValue?.removeTime() ?: transferModel.base.presetStartValue?.removeTime(),
                endPeriod = transferModel.base.endValue?.removeTime() ?: transferModel.base.presetEndValue?.removeTime(),
                isSingleClick = transferModel.selectionType is SbisPeriodPickerSelectionType.Single
            ),
            bootstrapper = SimpleBootstrapper(Action.LoadCalendarStorage(
                anchorDate = transferModel.base.anchorDate,
                isBottomPosition = transferModel.base.isBottomPosition
            )),
            executorFactory = {
                ExecutorImpl(
                    repository = repository,
                    markerType = markerType,
                    isCompact = transferModel.isCompact,
                    dayCountersInteractor = transferModel.dayCountersRepFactory?.createSbisPeriodPickerDayCountersRepository()?.let(::CalendarDayCountersInteractor),
                    displayedRange = transferModel.base.firstDisplayRange,
                    isDayAvailable = transferModel.dayAvailableProvider,
                    isFragment = transferModel.isSingleFragment,
                    dayCustomTheme = transferModel.dayCustomThemeProvider
                )
            },
            reducer = ReducerImpl()
        )
        // The lambda reads store.state when saving happens, so the saved value is the live state
        // at that moment rather than the initial one.
        stateKeeper.register(stateKey) { store.state }
        // Wraps the MVIKotlin store by delegation so callers get the DetailsPeriodPickerStore type
        // with no extra behaviour.
        return object : DetailsPeriodPickerStore, Store<Intent, State, Label> by store {}
    }

    /**
     * Реализация Executor'а MVIKotlin с типизацией Action, Intent, State, Message, Label.
     */
    class ExecutorImpl(
        private val repository: CalendarStorageRepository,
        private val markerType: MarkerType,
        private val isCompact: Boolean,
        private val dayCountersInteractor: CalendarDayCountersInteractor?,
        private val displayedRange: SbisPeriodPickerRange,
        private val isDayAvailable: ((Calendar) -> Boolean)?,
        private val isFragment: Boolean,
        private val dayCustomTheme: (Calendar) -> SbisPeriodPickerDayCustomTheme?
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Holds the latest paging coroutine. Each new ReloadCalendar cancels it first, so at most
         * one page load started here is running at a time.
         */
        private var reloadingJob: Job? = null

        override fun executeAction(action: Action) {
            // The property reference is read again inside each coroutine, so the code sees the
            // state current at that point rather than a snapshot taken when the action arrived.
            val getState = ::state
            when (action) {
                is Action.LoadCalendarStorage -> {
                    // Computes the range around the anchor date and the selected period. A
                    // restored state that already has startCalendar/endCalendar keeps that range
                    // instead, and the same range goes into CalendarLoaded.
                    scope.launch {
                        val state = getState.invoke()
                        val startPeriod = state.startPeriod
                        val endPeriod = state.endPeriod
                        val startCalendar = getStartCalendarDate(
                            selectedDate = action.anchorDate,
                            startPeriodLabel = startPeriod,
                            displayedRange = displayedRange,
                            bottomPositionScroll = action.isBottomPosition,
                            isCompact = isCompact
                        )
                        val endCalendar = getEndCalendarDate(
                            selectedDate = action.anchorDate,
                            endPeriodLabel = endPeriod,
                            displayedRange = displayedRange,
                            bottomPositionScroll = action.isBottomPosition,
                            isCompact = isCompact
                        )
                        // After state restoration, the storage is built over the saved range. The
                        // range dispatched below is the same one.
                        val storageStartCalendar = state.startCalendar ?: startCalendar
                        val storageEndCalendar = state.endCalendar ?: endCalendar
                        val storage = repository.getCalendarStorage(
                            startCalendar = storageStartCalendar,
                            endCalendar = storageEndCalendar,
                            displayedRange = displayedRange,
                            isCompact = isCompact,
                            markerType = markerType,
                            isDayAvailable = isDayAvailable,
                            dayCustomTheme
                        )
                        // The selected period is marked in the new storage before it is
                        // dispatched, so the first render already shows it. Null bounds are passed
                        // on as they are.
                        storage.selectPeriod(startPeriod, endPeriod)

                        dispatch(
                            Message.CalendarLoaded(
                                storage = storage,
                                startCalendar = storageStartCalendar,
                                endCalendar = storageEndCalendar,
                                dateFrom = startPeriod,
                                dateTo = endPeriod
                            )
                        )
                    }

                    // A second coroutine collects counter updates for the life of the scope. Each
                    // emission writes into whatever storage the state holds at that moment,
                    // including one grown by paging, and publishes UpdateSelection. No message is
                    // dispatched, so the State object itself does not change.
                    dayCountersInteractor?.let {
                        scope.launch {
                            it.getCountersChangesFlow().collect { counters ->
                                val storage = getState().calendarStorage
                                storage.setCounters(counters)
                                publish(Label.UpdateSelection(storage))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Проверка, что данные календаря уже загружены минимум на 2 года от [year] в направлении подгрузки.
         */
        private fun checkReloadCalendar(year: Int?, state: State, isNextPage: Boolean): Boolean {
            // Returns true when enough is loaded in the paging direction. For example, with year
            // 10 paging forward and a loaded end year of 12, 12 >= 10 + 2 holds and no reload is
            // needed. A null year or an unloaded range bound always gives false.
            val st = state.startCalendar?.getYear()
            val end = state.endCalendar?.getYear()
            return year != null && st != null && end != null &&
                ((isNextPage && end >= year + 2) || (!isNextPage && st <= year - 2))
        }

        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.ReloadCalendar -> {
                    // When enough is already loaded, the intent returns here, before any counter
                    // loading or running page job is cancelled.
                    if (checkReloadCalendar(intent.year, getState(), intent.isNextPage)) {
                        return
                    }

                    // Counter loading is cancelled and the previous page job is stopped before the
                    // new page job starts.
                    dayCountersInteractor?.cancelLoading()

                    reloadingJob?.cancel()
                    reloadingJob = scope.launch {
                        // If no range has been loaded yet, the current month's first and last days
                        // serve as the loaded bounds.
                        val storageStartCalendar = getState().startCalendar ?: firstDayOfMonthCalendar()
                        val storageEndCalendar = getState().endCalendar ?: lastDayOfMonthCalendar()
                        // Paging forward starts the day after the loaded end and paging back ends
                        // the day before the loaded start, so the new page adjoins the loaded one
                        // without overlap. The far edge comes from getNextDate, which receives the
                        // matching displayedRange edge.
                        val startCalendar = if (intent.isNextPage) {
                            storageEndCalendar.getNextDay(1)
                        } else {
                            getNextDate(
                                date = storageStartCalendar,
                                calendarRange = displayedRange.startDate,
                                isStartCalendar = false,
                                isCompact = isCompact
                            )
                        }
                        val endCalendar = if (intent.isNextPage) {
                            getNextDate(
                                date = storageEndCalendar,
                                calendarRange = displayedRange.endDate,
                                isStartCalendar = true,
                                isCompact = isCompact
                            )
                        } else {
                            storageStartCalendar.getNextDay(-1)
                        }
                        // An empty or inverted range ends the job without building a storage or
                        // dispatching anything.
                        if (startCalendar.timeInMillis >= endCalendar.timeInMillis) {
                            return@launch
                        }
                        val storage = repository.getCalendarStorage(
                            startCalendar = startCalendar,
                            endCalendar = endCalendar,
                            displayedRange = displayedRange,
                            isCompact = isCompact,
                            markerType = markerType,
                            isDayAvailable = isDayAvailable,
                            dayCustomTheme
                        )

                        // The new page is merged into the storage held by the state at this
                        // moment, at its end when paging forward and at its start otherwise.
                        val updatedStorage = repository.addDataToStorage(
                            originalStorage = getState().calendarStorage,
                            newStorage = storage,
                            isAddingToTheEnd = intent.isNextPage
                        )

                        // Carries only the new page. It must come before the Update*Date message:
                        // that message sets pageData back to null, so the page is
                        // visible in the state only between these two dispatches.
                        dispatch(Message.CalendarPageLoaded(CalendarPageData(storage, intent.isNextPage)))

                        // Only the edge that grew is moved: forward paging moves endCalendar,
                        // backward paging moves startCalendar.
                        if (intent.isNextPage) {
                            dispatch(Message.UpdateCalendarEndDate(updatedStorage, endCalendar))
                        } else {
                            dispatch(Message.UpdateCalendarStartDate(updatedStorage, startCalendar))
                        }
                    }
                }
                // When there is no end, the start is passed as both bounds, so a single selected
                // day is cleared too. The label is published from the already cleared storage, and
                // then the message empties the period. selectionMode is not changed here.
                Intent.ResetSelection -> {
                    val state = getState()
                    val storage = state.calendarStorage
                    val begin = state.startPeriod
                    val end = state.endPeriod
                    storage.deselectPeriod(begin, end ?: state.startPeriod)
                    publish(Label.UpdateSelection(state.calendarStorage))
                    dispatch(Message.ResetSelection)
                }
                is Intent.SelectDay -> {
                    val currentState = getState()

                    // In month mode with multiple clicks, a day click becomes its whole month. For
                    // example, a click on the 14th of a 30-day month gives the 1st to the 30th,
                    // which is handed to SelectMonthPeriod while the mode is still MONTH.
                    if (currentState.selectionMode == SelectionMode.MONTH && !currentState.isSingleClick) {
                        val dateFrom = Calendar.getInstance().apply {
                            timeInMillis = intent.date.timeInMillis
                            set(Calendar.DAY_OF_MONTH, 1)
                        }
                        val dateTo = Calendar.getInstance().apply {
                            timeInMillis = intent.date.timeInMillis
                            set(Calendar.DAY_OF_MONTH, intent.date.getActualMaximum(Calendar.DAY_OF_MONTH))
                        }
                        return executeIntent(Intent.SelectMonthPeriod(dateFrom, dateTo))
                    }

                    // When checkAndResetPreviousSelection returns true, the clicked date starts a
                    // new selection with no end. Otherwise getPresetPeriod combines the current
                    // start with the clicked date.
                    val (startDate, clickedOutOfRangeDate) = if (checkAndResetPreviousSelection(
                        currentSelectionType = currentState.selectionType,
                        newSelectionType = SelectionType.DAY,
                        startPeriod = currentState.startPeriod,
                        endPeriod = currentState.endPeriod,
                        storage = currentState.calendarStorage
                    )) {
                        intent.date to null
                    } else {
                        // In fragment mode a completed selection is not extended: its start is
                        // dropped, so the click is treated as having no previous start.
                        val startPeriod = if (isFragment && currentState.selectionType == SelectionType.COMPLETE_SELECTION) null else currentState.startPeriod
                        getPresetPeriod(startPeriod, intent.date)
                    }
                    val (startCalendar, endCalendar) = getNewPeriod(startDate, clickedOutOfRangeDate)
                    // A null end means only one day is chosen, so the range uses the start as its
                    // end.
                    val endCalendarOrStartCalendar = endCalendar ?: startCalendar

                    // isClosePeriodPicker decides from the single-click flag and from whether the
                    // new period has an end.
                    val closePicker = isClosePeriodPicker(currentState.isSingleClick, endCalendar)
                    if (closePicker) {
                        // The dialog form closes with the range and leaves the storage unmarked.
                        // The fragment form marks the days and publishes UpdatePeriod, which sends
                        // the result without closing.
                        if (!isFragment) {
                            val singleRange = SbisPeriodPickerRange(startCalendar, endCalendarOrStartCalendar)
                            publish(Label.ClosePeriodPicker(singleRange))
                        } else {
                            currentState.calendarStorage.selectDays(startCalendar, endCalendarOrStartCalendar)
                            publish(Label.UpdatePeriod(getState().calendarStorage, SbisPeriodPickerRange(startCalendar, endCalendarOrStartCalendar)))
                        }
                        // The state keeps startDate, not the converted start calendar, and marks
                        // the selection as complete.
                        dispatch(Message.SelectDay(startDate, endCalendarOrStartCalendar, SelectionType.COMPLETE_SELECTION))
                    } else {
                        // An open selection marks the days and publishes UpdateCalendar in MONTH
                        // mode. The state keeps the possibly null clickedOutOfRangeDate as its
                        // end, with type DAY, so the next click continues this range.
                        currentState.calendarStorage.selectDays(startCalendar, endCalendar)
                        publish(Label.UpdateCalendar(currentState.calendarStorage, startCalendar, endCalendarOrStartCalendar, SbisPeriodPickerMode.MONTH))
                        dispatch(Message.SelectDay(startDate, clickedOutOfRangeDate, SelectionType.DAY))
                    }
                }
                is Intent.SelectMonth -> {
                    val currentState = getState()
                    // Same flow as SelectDay but in month units. The last date of the current
                    // start's year is passed as the year-end lambda.
                    val (startDate, clickedOutOfRangeDate) = if (checkAndResetPreviousSelection(
                            currentSelectionType = currentState.selectionType,
                            newSelectionType = SelectionType.MONTH,
                            startPeriod = currentState.startPeriod,
                            endPeriod = currentState.endPeriod,
                            lastDayOfYear = { currentState.startPeriod?.let { getLastDateOfYear(it.getYear()) } },
                            storage = currentState.calendarStorage
                        )
                    ) {
                        intent.date to null
                    } else {
                        getPresetPeriod(currentState.startPeriod, intent.date)
                    }
                    // The lambda moves a date to the last day of its month, so a chosen month ends
                    // on its final day.
                    val (startCalendar, endCalendar) = getNewPeriod(startDate, clickedOutOfRangeDate) {
                        GregorianCalendar(it.getYear(), it.getMonth(), it.getLastDayOfMonth())
                    }
                    currentState.calendarStorage.selectQuantum(startCalendar, endCalendar)

                    // With no end, the range ends on the last day of the start's month. For
                    // example, a start in a 31-day month gives day 31 of that month.
                    val endCalendarOrStartCalendar = endCalendar ?: GregorianCalendar(
                        startCalendar.getYear(),
                        startCalendar.getMonth(),
                        startCalendar.getLastDayOfMonth()
                    )

                    val closePicker = isClosePeriodPicker(currentState.isSingleClick, endCalendar)
                    // Unlike SelectDay, this branch always publishes ClosePeriodPicker, even in
                    // fragment mode. The state stores endCalendar, which may be null.
                    if (closePicker) {
                        val periodRange = SbisPeriodPickerRange(startCalendar, endCalendarOrStartCalendar)
                        publish(Label.ClosePeriodPicker(periodRange))
                        dispatch(Message.SelectPeriod(
                            dateFrom = startCalendar,
                            dateTo = endCalendar,
                            SelectionType.COMPLETE_SELECTION
                        ))
                    } else {
                        // The open selection is reported in YEAR mode, which the label handler
                        // forwards to the host store under the opposite mode.
                        publish(Label.UpdateCalendar(
                            currentState.calendarStorage,
                            startPeriod = startCalendar,
                            endPeriod = endCalendarOrStartCalendar,
                            mode = SbisPeriodPickerMode.YEAR
                        ))
                        dispatch(Message.SelectPeriod(
                            dateFrom = startCalendar,
                            dateTo = endCalendar,
                            SelectionType.MONTH
                        ))
                    }
                }
                is Intent.SelectMonthPeriod -> {
                    // Two clicks select a range of months. The first click enters month mode; the
                    // second widens the first month to include the new one and completes the
                    // selection.
                    val currentState = getState()

                    if (currentState.selectionMode == SelectionMode.DEFAULT) {
                        // The previous selection is reset only in the default mode. In month mode,
                        // the first month's period must survive for the merge below.
                        checkAndResetPreviousSelection(
                            currentSelectionType = currentState.selectionType,
                            newSelectionType = SelectionType.MONTH,
                            startPeriod = currentState.startPeriod,
                            endPeriod = currentState.endPeriod,
                            storage = currentState.calendarStorage
                        )
                    }

                    when (currentState.selectionMode) {
                        SelectionMode.DEFAULT -> {
                            if (!currentState.isSingleClick) {
                                // currentState is read before this dispatch, so the rest of this
                                // branch still sees the DEFAULT mode. The days are marked with
                                // isUser = false.
                                dispatch(Message.SetSelectionMode(SelectionMode.MONTH))
                                currentState.calendarStorage.selectDays(intent.dateFrom, intent.dateTo, isUser = false)
                                publish(Label.UpdateCalendar(
                                    currentState.calendarStorage,
                                    startPeriod = intent.dateFrom,
                                    endPeriod = intent.dateTo,
                                    mode = SbisPeriodPickerMode.MONTH
                                ))
                                dispatch(
                                    Message.SelectPeriod(
                                        dateFrom = intent.dateFrom,
                                        dateTo = intent.dateTo,
                                        SelectionType.COMPLETE_SELECTION
                                    )
                                )
                            } else {
                                // With single click there is no month mode: the fragment form
                                // reports the period, and the dialog form closes with it.
                                if (isFragment) {
                                    currentState.calendarStorage.selectDays(intent.dateFrom, intent.dateTo)
                                    publish(Label.UpdatePeriod(currentState.calendarStorage, SbisPeriodPickerRange(intent.dateFrom, intent.dateTo)))
                                } else {
                                    val periodRange = SbisPeriodPickerRange(intent.dateFrom, intent.dateTo)
                                    publish(Label.ClosePeriodPicker(periodRange))
                                }
                                dispatch(
                                    Message.SelectPeriod(
                                        dateFrom = intent.dateFrom,
                                        dateTo = intent.dateTo,
                                        SelectionType.COMPLETE_SELECTION
                                    )
                                )
                            }
                        }
                        SelectionMode.MONTH -> {
                            // currentState still holds the first month's period, which is read
                            // here after switching back to DEFAULT.
                            dispatch(Message.SetSelectionMode(SelectionMode.DEFAULT))

                            var dateFrom = currentState.startPeriod ?: intent.dateFrom
                            var dateTo = currentState.endPeriod ?: intent.dateTo

                            val intentDateFrom = intent.dateFrom
                            val intentDateTo = intent.dateTo

                            // The range is widened on both sides. For example, a first month A and
                            // a later click on month C keep A's first day and take C's last day; a
                            // click on an earlier month moves only the start.
                            if (dateFrom.timeInMillis > intentDateFrom.timeInMillis) {
                                dateFrom = intentDateFrom
                            }
                            if (dateTo.timeInMillis <= intentDateTo.timeInMillis) {
                                dateTo = intentDateTo
                            }

                            // As in the single-click case, the fragment form reports the period
                            // without closing, and the dialog form closes.
                            if (isFragment) {
                                currentState.calendarStorage.selectDays(dateFrom, dateTo)
                                publish(Label.UpdatePeriod(currentState.calendarStorage, SbisPeriodPickerRange(dateFrom, dateTo)))
                            } else {
                                val periodRange = SbisPeriodPickerRange(dateFrom, dateTo)
                                publish(Label.ClosePeriodPicker(periodRange))
                            }
                            dispatch(
                                Message.SelectPeriod(
                                    dateFrom = dateFrom,
                                    dateTo = dateTo,
                                    SelectionType.COMPLETE_SELECTION
                                )
                            )
                        }
                    }
                }
                is Intent.SelectQuantum -> {
                    val currentState = getState()
                    // A quantum is a complete choice: after the reset and marking it always
                    // publishes ClosePeriodPicker, whatever the fragment and single-click flags
                    // are.
                    checkAndResetPreviousSelection(
                        currentSelectionType = currentState.selectionType,
                        newSelectionType = intent.type,
                        startPeriod = currentState.startPeriod,
                        endPeriod = currentState.endPeriod,
                        storage = currentState.calendarStorage
                    )
                    currentState.calendarStorage.selectQuantum(intent.dateFrom, intent.dateTo)

                    publish(
                        Label.ClosePeriodPicker(SbisPeriodPickerRange(intent.dateFrom, intent.dateTo))
                    )

                    dispatch(
                        Message.SelectPeriod(
                            dateFrom = intent.dateFrom,
                            dateTo = intent.dateTo,
                            SelectionType.COMPLETE_SELECTION
                        )
                    )
                }
                is Intent.SelectYear -> {
                    val currentState = getState()
                    // Same flow as SelectMonth in year units. The year-end lambda passed here is a
                    // copy of the current start moved to the last day of its month.
                    val (startDate, clickedOutOfRangeDate) = if (checkAndResetPreviousSelection(
                            currentSelectionType = currentState.selectionType,
                            newSelectionType = SelectionType.YEAR,
                            startPeriod = currentState.startPeriod,
                            endPeriod = currentState.endPeriod,
                            lastDayOfYear = {
                                (currentState.startPeriod?.clone() as? Calendar)?.apply {
                                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                                }
                            },
                            storage = currentState.calendarStorage
                        )
                    ) {
                        intent.date to null
                    } else {
                        getPresetPeriod(currentState.startPeriod, intent.date)
                    }
                    // Each chosen year ends on the last date of its year.
                    val (startCalendar, endCalendar) = getNewPeriod(startDate, clickedOutOfRangeDate) {
                        getLastDateOfYear(it.getYear())
                    }
                    currentState.calendarStorage.selectYear(startCalendar, endCalendar)

                    // With no end, the period covers the start's whole year.
                    val endCalendarOrStartCalendar = endCalendar ?: getLastDateOfYear(startCalendar.getYear())

                    val closePicker = isClosePeriodPicker(currentState.isSingleClick, endCalendar)
                    if (closePicker) {
                        val periodRange = SbisPeriodPickerRange(startCalendar, endCalendarOrStartCalendar)
                        publish(Label.ClosePeriodPicker(periodRange))
                        dispatch(
                            Message.SelectPeriod(
                                dateFrom = startCalendar,
                                dateTo = endCalendar,
                                SelectionType.COMPLETE_SELECTION
                            )
                        )
                    } else {
                        // The open selection also passes scrollDate, so the label handler scrolls
                        // the calendar to the chosen start.
                        publish(Label.UpdateCalendar(
                            currentState.calendarStorage,
                            startPeriod = startCalendar,
                            endPeriod = endCalendarOrStartCalendar,
                            mode = SbisPeriodPickerMode.YEAR,
                            scrollDate = startCalendar
                        ))
                        dispatch(
                            Message.SelectPeriod(
                                dateFrom = startCalendar,
                                dateTo = endCalendar,
                                SelectionType.YEAR
                            )
                        )
                    }
                }
                is Intent.UpdateCounters -> {
                    // Only starts loading. The counters come back through the flow collected in
                    // executeAction and are applied there.
                    dayCountersInteractor?.load(intent.range)
                }
                // Forwarded as a label only; the state is not changed.
                Intent.UpdateScrollToCurrentDay -> {
                    publish(Label.UpdateScrollToCurrentDay)
                }
                is Intent.UpdateYearLabel -> {
                    val state = getState()
                    // The storage is changed in place and the view redraws through
                    // UpdateSelection; no message is dispatched, so the state is not replaced.
                    state.calendarStorage.updateMarkedYears(intent.year)
                    publish(Label.UpdateSelection(getState().calendarStorage))
                }
            }
        }
    }

    /** Описывает Action для стора. Action посылается 1 раз при запуске стора. */
    sealed interface Action {
        /**
         * Подгрузить календарь относительно [anchorDate].
         * @param anchorDate дата, относительно которой строится календарь.
         */
        class LoadCalendarStorage(val anchorDate: Calendar?, val isBottomPosition: Boolean) : Action
    }

    /** Описывает Message для стора. */
    sealed interface Message {
        class CalendarPageLoaded(val pageData: CalendarPageData) : Message
        /**
         * Replaces the whole storage together with the loaded range and the selected period.
         */
        class CalendarLoaded(
            val storage: CalendarStorage,
            val startCalendar: Calendar,
            val endCalendar: Calendar,
            val dateFrom: Calendar?,
            val dateTo: Calendar?
        ) : Message
        /**
         * Move one edge of the loaded range while installing the merged storage.
         */
        class UpdateCalendarStartDate(val storage: CalendarStorage, val date: Calendar) : Message
        class UpdateCalendarEndDate(val storage: CalendarStorage, val date: Calendar) : Message
        data object ResetSelection: Message
        /**
         * Reduced the same way as SelectPeriod, except that startDate cannot be null.
         */
        class SelectDay(val startDate: Calendar, val endDate: Calendar?, val type: SelectionType) : Message
        class SelectPeriod(val dateFrom: Calendar?, val dateTo: Calendar?, val type: SelectionType) : Message
        /**
         * Toggled between DEFAULT and MONTH only by the month-period flow.
         */
        class SetSelectionMode(val selectionMode: SelectionMode): Message
    }

    /** [Reducer], преобразующий Message в State для данного Store. */
    class ReducerImpl : Reducer<State, Message> {

        /**
         * Every message that replaces the storage also clears pageData. Only
         * CalendarPageLoaded sets it.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.CalendarLoaded -> copy(
                calendarStorage = msg.storage,
                pageData = null,
                startCalendar = msg.startCalendar,
                endCalendar = msg.endCalendar,
                startPeriod = msg.dateFrom,
                endPeriod = msg.dateTo
            )
            // Clears the period and the selection type but keeps selectionMode and the storage.
            Message.ResetSelection -> copy(
                startPeriod = null, endPeriod = null, selectionType = SelectionType.NO_SELECTION
            )
            is Message.SelectDay -> copy(
                startPeriod = msg.startDate, endPeriod = msg.endDate, selectionType = msg.type
            )
            is Message.SelectPeriod -> copy(
                startPeriod = msg.dateFrom, endPeriod = msg.dateTo, selectionType = msg.type
            )
            is Message.SetSelectionMode -> copy(
                selectionMode = msg.selectionMode
            )
            is Message.UpdateCalendarEndDate -> copy(
                calendarStorage = msg.storage, pageData = null, endCalendar = msg.date
            )
            is Message.UpdateCalendarStartDate -> copy(
                calendarStorage = msg.storage, pageData = null, startCalendar = msg.date
            )
            is Message.CalendarPageLoaded -> copy(
                pageData = msg.pageData
            )
        }
    }
}
