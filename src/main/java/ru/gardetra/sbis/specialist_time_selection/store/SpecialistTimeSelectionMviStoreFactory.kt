/*
 * Builds the MVIKotlin store behind a time-picking screen that shows two calendar lists: busy
 * records and free schedule intervals. `create` builds a starting state from the header mode and
 * screen arguments, prefers a state restored from the `StateKeeper`, and registers the live state
 * to be saved again. The bootstrapper's `Init` action makes `ExecutorImpl` subscribe to both list
 * view models and both click wrappers in its coroutine scope. Clicks become intents, intents
 * become `Message`s reduced by `ReducerImpl`, and `Label`s ask the view to scroll a list, open the
 * period dialog or hand back the chosen time.
 */
package ru.gardetra.sbis.specialist_time_selection.store

import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Period
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.electronic.queue.mobile.generated.CalendarAnchor
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register
import ru.gardetra.sbis.specialist_time_selection.collection.TimeSelectionWrapper
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyClicksWrapper
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.ScheduleClicksWrapper
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStore.Intent
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStore.Label
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStore.State

/**
 * Фабрика для создания [SpecialistTimeSelectionMviStore].
 */
internal class SpecialistTimeSelectionMviStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val screenArgs: TimeSelectionScreenArgs,
    private val initialScrollDate: LocalDate,
    private val headerMode: TimeSelectionHeaderMode,
    @Named("busy_list_view_model")
    private val busyListViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>,
    @Named("schedule_list_view_model")
    private val scheduleListViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>,
    @Named("schedule_wrapper")
    private val scheduleWrapper: TimeSelectionWrapper,
    private val busyClicksWrapper: BusyClicksWrapper,
    private val scheduleClicksWrapper: ScheduleClicksWrapper
) {
    /**
     * Each call builds a new store bound to the given `stateKeeper`, so one store should be
     * created per `stateKeeper` to avoid two registrations under the same key.
     */
    fun create(stateKeeper: StateKeeper): SpecialistTimeSelectionMviStore {
        val androidStoreFactory = AndroidStoreFactory(storeFactory)
        // Start and end times come from the header only in `WithHeader` mode; in `WithoutHeader`
        // they start as null, so accept and header clicks do nothing until a time is selected.
        val defaultState = SpecialistTimeSelectionMviStore.State(
            scheduleDateToScroll = initialScrollDate,
            startTime = (headerMode as? TimeSelectionHeaderMode.WithHeader)?.selectedStartTime,
            endTime = (headerMode as? TimeSelectionHeaderMode.WithHeader)?.selectedEndTime,
            intervalId = "",
            companyQueues = hashMapOf(),
            headerMode = headerMode,
            screenArgs = screenArgs
        )
        // Sends `Action.Init` once when the store starts, and that starts every subscription in
        // the executor.
        val bootstrapper = SimpleBootstrapper(Action.Init)
        // The same key is used both to read the saved state and to register the current one, so
        // the two must stay equal for restoring to work.
        val key = SpecialistTimeSelectionMviStore.State::class.toString()
        // A restored state wins over `defaultState`, so after recreation the previously selected
        // times and scroll date are kept.
        val savedState = stateKeeper.consume(
            key = key, clazz = SpecialistTimeSelectionMviStore.State::class
        )

        // The executor factory lambda captures the injected view models and wrappers, so any
        // executor it creates shares the same list components.
        val store = androidStoreFactory.create(
            name = "SpecialistTimeSelectionMviStore",
            autoInit = true,
            initialState = savedState ?: defaultState,
            bootstrapper = bootstrapper,
            executorFactory = {
                ExecutorImpl(
                    busyListViewModel = busyListViewModel,
                    scheduleListViewModel = scheduleListViewModel,
                    scheduleWrapper = scheduleWrapper,
                    busyClicksWrapper = busyClicksWrapper,
                    scheduleClicksWrapper = scheduleClicksWrapper
                )
            },
            reducer = ReducerImpl
        )

        // The lambda reads `store.state` at the moment of saving, not now, so the latest reduced
        // state is what gets persisted.
        stateKeeper.register(key = key) { store.state }

        // Delegates every `Store` member to the built store so callers see it as a
        // `SpecialistTimeSelectionMviStore`.
        return object :
            SpecialistTimeSelectionMviStore,
            Store<Intent, State, Label> by store {}
    }

    /** Действия. */
    sealed interface Action {

        /** Начальная инициализация */
        object Init : Action
    }

    /** Исполнитель. */
    class ExecutorImpl(
        private val busyListViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>,
        private val scheduleListViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>,
        private val scheduleWrapper: TimeSelectionWrapper,
        private val busyClicksWrapper: BusyClicksWrapper,
        private val scheduleClicksWrapper: ScheduleClicksWrapper
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Округляет время до ближайшего часа, не выходя за пределы дня [intentDate].
         */
        private fun calculateStartTime(dateTime: LocalDateTime, intentDate: LocalDate): LocalDateTime {
            // Minutes below `maximumValue / 2` round down, the rest round up. Joda's maximum
            // minute is 59, and integer division gives 29, so 10:28 becomes 10:00 and 10:29
            // becomes 11:00. If rounding crosses midnight, for example 23:45 to 00:00 of the next
            // day, one day is taken off, which gives 00:00 of `intentDate` itself.
            return dateTime.let {
                when {
                    it.minuteOfHour < it.minuteOfHour().maximumValue / 2 -> it.withMinuteOfHour(0)
                    else -> it.withMinuteOfHour(0).plusHours(1)
                }
            }.let { calculatedTime ->
                if (calculatedTime.toLocalDate().isAfter(intentDate)) {
                    calculatedTime.minusDays(1)
                } else {
                    calculatedTime
                }
            }
        }

        /**
         * These flags make the automatic scroll to `scheduleDateToScroll` happen once per load.
         * The schedule flag is cleared again before a forced reload, so the reloaded list scrolls
         * once more.
         */
        private var initBusyFirstScroll = false
        private var initScheduleFirstScroll = false

        /**
         * `::state` is passed as a function so that subscriptions launched here read the current
         * state each time they fire, not a snapshot from `Init`.
         */
        override fun executeAction(action: Action) {
            val getState = ::state
            when (action) {
                Action.Init -> {
                    initBusyCollection(getState)
                    initScheduleCollection(getState)
                    observeBusyClicks()
                    observeScheduleClicks()
                    observeCentralThrobber()
                }
            }
        }

        /**
         * Scroll, schedule-click and date-time intents get the state getter; accept and header
         * intents get a snapshot taken at dispatch.
         */
        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.ScrollScheduleToDate -> handleScrollScheduleToDateIntent(intent.date, getState)
                is Intent.ScheduleTimeClick -> handleScheduleTimeClickIntent(intent, getState)
                Intent.AcceptTime -> handleAcceptTimeIntent(getState())
                Intent.HeaderTimeClicked -> handleHeaderTimeClickedIntent(getState())
                is Intent.ScheduleDateTimeClicked -> handleScheduleDateTimeClickedIntent(intent, getState)
            }
        }

        /**
         * Only listens for data changes; it sets no filter and starts no load here.
         */
        private fun initBusyCollection(getState: () -> State) {
            subscribeBusyListDataChange(getState)
        }

        private fun initScheduleCollection(getState: () -> State) {

            subscribeScheduleListDataChange(getState)

            // Mirrors the schedule list's stub visibility into state so the view can react to it.
            scheduleListViewModel.stubVisibility
                .asFlow()
                .onEach { hasStubView ->
                    dispatch(Message.StubViewVisibilityChanged(hasStubView))
                }
                .launchIn(scope)

        }

        /**
         * A click on a busy record is turned into a scroll of the schedule list to that record's
         * date.
         */
        private fun observeBusyClicks() {
            busyClicksWrapper.itemClick
                .asFlow()
                .onEach { itemClick ->
                    executeIntent(Intent.ScrollScheduleToDate(date = itemClick.date))
                }
                .launchIn(scope)
        }

        /**
         * Only `BookingScheduleItem.Empty` clicks pass the filter, and other item kinds are
         * dropped. Each passed click asks for the default period, which applies only in
         * `WithHeader` mode.
         */
        private fun observeScheduleClicks() {
            scheduleClicksWrapper.onItemClick
                .asFlow()
                .filterIsInstance<BookingScheduleItem.Empty>()
                .onEach { empty ->
                    executeIntent(
                        Intent.ScheduleTimeClick(
                            intervalId = empty.id,
                            startTime = empty.startTime,
                            endTime = empty.endTime,
                            queueIds = empty.queueIds,
                            companyQueues = empty.companyQueues,
                            useDefaultPeriod = true
                        )
                    )
                }
                .launchIn(scope)

            // A click on a day header picks a time on that day through `ScheduleDateTimeClicked`.
            scheduleClicksWrapper.onHeaderTimeClick
                .asFlow()
                .onEach { date ->
                    executeIntent(Intent.ScheduleDateTimeClicked(date))
                }
                .launchIn(scope)
        }

        /**
         * `combine` emits only after both lists have reported once. Progress is shown while either
         * list loads, for example schedule true and busy false give true. `distinctUntilChanged`
         * drops repeated equal values.
         */
        private fun observeCentralThrobber() {
            combine(
                scheduleListViewModel.centralThrobberVisibility.asFlow(),
                busyListViewModel.centralThrobberVisibility.asFlow()
            ) { scheduleDataLoading, busyDataLoading ->
                scheduleDataLoading || busyDataLoading
            }.distinctUntilChanged()
                .onEach { hasProgress ->
                    dispatch(Message.HasProgressChanged(hasProgress))
                }
                .launchIn(scope)
        }

        /**
         * The date is stored first because the schedule data-change handler reads
         * `scheduleDateToScroll` after the reload that may follow.
         */
        private fun handleScrollScheduleToDateIntent(date: LocalDate, getState: () -> State) {
            dispatch(Message.DateToScrollChanged(date))
            // If the date is already loaded, the schedule list just scrolls to it. Otherwise the
            // wrapper anchor moves to that date, the first-scroll flag is cleared and the list is
            // reloaded with the schedule filter, and the reload's data change then publishes the
            // scroll.
            val index = scheduleListViewModel.collectionData.indexOfFirst { it.date == date.toDate() }
            if (index >= 0) {
                publish(Label.ScrollScheduleList(index = index))
            } else {
                scheduleWrapper.anchor = CalendarAnchor(date.toDate())
                initScheduleFirstScroll = false
                scheduleListViewModel.resetForce(createScheduleFilter(getState))
            }
        }

        /**
         * Picks the end time according to the header mode and passes everything to
         * `processTimeSelection`.
         */
        private fun handleScheduleTimeClickIntent(
            intent: Intent.ScheduleTimeClick,
            getState: () -> State
        ) {
            val headerMode = getState().headerMode
            // `WithoutHeader` always keeps the interval's end. `WithHeader` with
            // `useDefaultPeriod` adds the header's own length, so a header of 10:00 to 10:45 turns
            // a slot starting at 14:00 into 14:00 to 14:45.
            val endTime = when (headerMode) {
                TimeSelectionHeaderMode.WithoutHeader -> intent.endTime
                is TimeSelectionHeaderMode.WithHeader -> {
                    if (intent.useDefaultPeriod) {
                        intent.startTime.plus(createPeriod(headerMode))
                    } else {
                        intent.endTime
                    }
                }
            }
            processTimeSelection(
                intervalId = intent.intervalId,
                startTime = intent.startTime,
                endTime = endTime,
                queueIds = intent.queueIds,
                companyQueues = intent.companyQueues,
                headerMode = headerMode
            )
        }

        /**
         * Builds a start time on the clicked day from the current clock time, then fills the
         * selection with no interval id and empty queue collections.
         */
        private fun handleScheduleDateTimeClickedIntent(
            intent: Intent.ScheduleDateTimeClicked,
            getState: () -> State
        ) {
            val intentDate = intent.date
            // Seconds and milliseconds are zeroed so that only hours and minutes reach the
            // rounding.
            val now = LocalDateTime.now()
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)

            // If the current time is 14:40, the start on the clicked day becomes 15:00. In
            // `WithoutHeader` the end is 15:30; with a header of 45 minutes it is 15:45.
            val startTime = LocalDateTime.fromDateFields(intentDate.toDate())
                .withHourOfDay(now.hourOfDay)
                .withMinuteOfHour(now.minuteOfHour)
                .let { calculateStartTime(it, intentDate) }
            val endTime = when (val headerMode = getState().headerMode) {
                TimeSelectionHeaderMode.WithoutHeader -> startTime.plusMinutes(30)
                is TimeSelectionHeaderMode.WithHeader -> startTime.plus(createPeriod(headerMode))
            }
            processTimeSelection(
                intervalId = "",
                startTime = startTime,
                endTime = endTime,
                queueIds = arrayListOf(),
                companyQueues = hashMapOf(),
                headerMode = getState().headerMode
            )
        }

        /**
         * Stores the selection first, so that the `AcceptTime` handling which may follow reads the
         * new times. MVIKotlin reduces a dispatched message before `dispatch` returns.
         */
        private fun processTimeSelection(
            intervalId: String,
            startTime: LocalDateTime,
            endTime: LocalDateTime,
            queueIds: ArrayList<Int>,
            companyQueues: HashMap<Long, ArrayList<Long>>,
            headerMode: TimeSelectionHeaderMode
        ) {
            dispatch(
                Message.TimeSelected(
                    startTime = startTime,
                    endTime = endTime,
                    queueIds = queueIds,
                    intervalId = intervalId,
                    companyQueues = companyQueues
                )
            )

            // Without a header a pick is accepted at once. With a header the user confirms later
            // with a separate `AcceptTime` intent.
            if (headerMode is TimeSelectionHeaderMode.WithoutHeader) {
                executeIntent(Intent.AcceptTime)
            }
        }

        /**
         * Opens the period dialog with the current times, and does nothing while either of them is
         * null.
         */
        private fun handleHeaderTimeClickedIntent(state: State) {
            if (state.startTime != null && state.endTime != null) {
                publish(
                    Label.NavigateToPeriodDialog(
                        startTime = state.startTime,
                        endTime = state.endTime
                    )
                )
            }
        }

        /**
         * Hands the full selection to the view. While either time is null the intent is ignored.
         */
        private fun handleAcceptTimeIntent(state: State) {
            if (state.startTime != null && state.endTime != null) {
                publish(
                    Label.ProcessScheduleTime(
                        startTime = state.startTime,
                        endTime = state.endTime,
                        queueIds = state.queueIds,
                        intervalId = state.intervalId,
                        companyQueues = state.companyQueues
                    )
                )
            }
        }

        /**
         * On every data change before the first successful scroll, this looks for the first
         * `CalendarDateUi` item whose date equals `scheduleDateToScroll`. Items of other data
         * types fail the safe cast and never match. If nothing matches, it tries again on the next
         * change.
         */
        private fun subscribeBusyListDataChange(getState: () -> State) {
            busyListViewModel.dataChangeMapped
                .asFlow()
                .onEach { dataChange ->
                    if (!initBusyFirstScroll) {
                        val indexToScroll = dataChange.allItems.indexOfFirst {
                            (it.item.data as? CalendarDateUi)?.date == getState().scheduleDateToScroll
                        }
                        if (indexToScroll >= 0) {
                            initBusyFirstScroll = true
                            publish(Label.ScrollBusyList(indexToScroll))
                        }
                    }

                }
                .launchIn(scope)
        }

        /**
         * Same first-scroll search as for the busy list, but it publishes `ScrollScheduleList`.
         * After a reload started by a scroll intent, this is where the list finally scrolls.
         */
        private fun subscribeScheduleListDataChange(getState: () -> State) {
            scheduleListViewModel.dataChangeMapped
                .asFlow()
                .onEach { dataChange ->
                    if (!initScheduleFirstScroll) {
                        val indexToScroll = dataChange.allItems.indexOfFirst {
                            (it.item.data as? CalendarDateUi)?.date == getState().scheduleDateToScroll
                        }
                        if (indexToScroll >= 0) {
                            initScheduleFirstScroll = true
                            publish(Label.ScrollScheduleList(indexToScroll))
                        }
                    }
                }
                .launchIn(scope)
        }

        /**
         * Создаёт объект периода из [headerMode].
         *
         * @param headerMode времейн мод селектора
         */
        private fun createPeriod(headerMode: TimeSelectionHeaderMode.WithHeader) =
            Period(headerMode.selectedStartTime, headerMode.selectedEndTime)

        /*** Фильтр для коллекции "Пересекающее время записи" */
        private fun createBusyFilter(getState: () -> State): CalendarFilter {
            // Screen argument ids are widened to `Long`. A missing `queueId` stays null in the
            // filter.
            val filter = CalendarFilter()
            val screenArgs = getState().screenArgs
            filter.clientId = screenArgs.clientId.toLong()
            filter.pointId = screenArgs.salePointId.toLong()
            filter.queueId = screenArgs.queueId?.toLong()
            filter.nomenclatureIds = ArrayListExt.asArrayList(screenArgs.nomenclatureIds)
            filter.nomenclatureTimeLength = screenArgs.nomenclatureTimeLength
            return filter
        }

        /*** Фильтр для коллекции "Свободные интервалы" */
        private fun createScheduleFilter(getState: () -> State): CalendarFilter {
            // The schedule filter is the busy filter with `onlyFreeQuantum` set, so the two lists
            // differ only in that flag.
            return createBusyFilter(getState).apply {
                onlyFreeQuantum = true
            }
        }
    }

    /** Сообщения. */
    sealed interface Message {

        /**
         * Время выбрано пользователем.
         *
         * @property startTime время начала интервала записи.
         * @property endTime время окончания интервала записи.
         * @property queueIds список идентификаторов комании (id) и список очередей (queueId).
         * @property intervalId идентификатор интервала записи.
         * @property companyQueues Список кампаний и их очередей
         */
        data class TimeSelected(
            public val startTime: LocalDateTime,
            public val endTime: LocalDateTime,
            public val queueIds: ArrayList<Int>,
            public val intervalId: String,
            public val companyQueues: HashMap<Long, ArrayList<Long>>
        ) : Message

        /**
         * Cообщение, что дата для скролла, в коллекции "Свободные интерфалы" изменилась..
         *
         * @property dateToScroll дата для скролла, в коллекции "Свободные интерфалы".
         *   Задается в использует в момент обновления данных этой коллекции или при начальной загрузке приложения.
         */
        data class DateToScrollChanged(val dateToScroll: LocalDate) : Message

        /**
         * Обработать событие изменение видимости стаб вью.
         *
         * @property hasStubView признак присутствия стаба на экране.
         */
        data class StubViewVisibilityChanged(val hasStubView: Boolean) : Message

        /**
         * Процесс загрузки данных.
         *
         * @property hasProgress признак наличия прогресса загрузки данных для списков.
         */
        data class HasProgressChanged(val hasProgress: Boolean) : Message
    }

    /** Редьюсер. */
    object ReducerImpl : Reducer<State, Message> {
        /**
         * Each message replaces only its own fields. `TimeSelected` always overwrites all five
         * selection fields together, so the interval, queues and times stay consistent.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {

                is Message.TimeSelected -> copy(
                    startTime = msg.startTime,
                    endTime = msg.endTime,
                    queueIds = msg.queueIds,
                    intervalId = msg.intervalId,
                    companyQueues = msg.companyQueues
                )
                is Message.DateToScrollChanged -> copy(
                    scheduleDateToScroll = msg.dateToScroll
                )
                is Message.StubViewVisibilityChanged -> copy(hasStubView = msg.hasStubView)
                is Message.HasProgressChanged -> copy(hasProgress = msg.hasProgress)
            }
        }
    }
}

internal const val SCHEDULE_LIST_VIEW_MODEL = "schedule_list_view_model"
internal const val BUSY_LIST_VIEW_MODEL = "busy_list_view_model"
internal const val SCHEDULE_LIST_COLLECTION_PROVIDER = "schedule_list_collection_provider"
internal const val BUSY_LIST_COLLECTION_PROVIDER = "busy_list_collection_provider"
internal const val SCHEDULE_WRAPPER = "schedule_wrapper"
internal const val BUSY_WRAPPER = "busy_wrapper"
