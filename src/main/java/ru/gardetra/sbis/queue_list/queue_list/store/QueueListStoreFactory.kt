/*
 * Builds an MVIKotlin store for a queue list screen. A bootstrapper fires one init action, the
 * coroutine executor turns intents and the click, data-change and interactor flows into labels and
 * messages, and the reducer sets visibility and search-text fields of the state. The executor
 * keeps two pieces of mutable state across its handlers. The last applied filter is copied and
 * compared by every search, folder and filter change before the list view model is refreshed or
 * reset. The proceed-button flag is set from list data changes and attached to every fragment
 * result it publishes.
 */
package ru.gardetra.sbis.queue_list.queue_list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueInteractor
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListStore
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListStubFactory
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListResult
import ru.gardetra.sbis.queue_list_decl.QueueDetailsParams
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.queue_list_decl.QueueListResultData
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueType
import ru.gardetra.sbis.viper.helper.DefaultSearchDelegate

/**
 * Holds the injected dependencies only so that the store built in create can pass them to a fresh
 * executor; the factory itself keeps no screen state.
 */
internal class QueueListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val queueFilter: QueuesListFilter,
    private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>,
    private val clicksWrapper: ClicksWrapper,
    private val params: QueueListParams,
    private val stubFactory: QueueListStubFactory,
    private val queueInteractor: QueueInteractor,
) {

    /**
     * Each call builds a separate store with its own executor, so filter and proceed-button state
     * are not shared between stores.
     */
    fun create(): QueueListStore =
        QueueListStoreImpl(this)

    /** Действия. */
    sealed interface Action {

        /** Инициализация. */
        object Init : Action
    }

    /** Интерфейс сообщения. */
    sealed interface Message {

        /** Отобразить список. */
        object InitList : Message

        /** Отобразить поиск. */
        object ShowSearch : Message

        /** Изменить текст поиска. */
        data class ChangeSearchText(val text: String) : Message
    }

    /**
     * Turns intents and the bootstrap action into labels for the screen and messages for the
     * reducer. All subscriptions run in the executor's scope, so they live exactly as long as the
     * store.
     */
    class ExecutorImpl(
        private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>,
        queueFilter: QueuesListFilter,
        private val clicksWrapper: ClicksWrapper,
        private val params: QueueListParams,
        private val stubFactory: QueueListStubFactory,
        private val queueInteractor: QueueInteractor
    ) : CoroutineExecutor<QueueListStore.Intent, Action, QueueListStore.State, Message, QueueListStore.Label>() {

        /**
         * Starts false and is only changed by onQueuesDataChange. Queue clicks and work place
         * results read it, so they report the value from the latest data change.
         */
        private var proceedButtonVisible = false
        /**
         * Starts as the injected filter; every reload builds its new filter by copying this one,
         * so search text, folder and flags set earlier are kept.
         */
        private var lastFilter = queueFilter

        /**
         * Created on first use by a search intent, and routes text changes back into
         * onChangeTextSearch.
         */
        private val searchDelegate by lazy {
            DefaultSearchDelegate(null, ::onChangeTextSearch)
        }

        /**
         * Init arrives once from the SimpleBootstrapper when the store starts, so the three
         * subscriptions are made only once.
         */
        override fun executeAction(action: Action) {
            when (action) {
                Action.Init -> {
                    clicksWrapper.queueClicks.onEach { onQueueClick(it) }.launchIn(scope)
                    listViewModel.dataChangeMapped.asFlow()
                        .onEach { onQueuesDataChange(it) }
                        .launchIn(scope)
                    clicksWrapper.queueArrowClicks.onEach { toWorkPlaceList(it) }.launchIn(scope)
                    // When auto-selection is off, nothing is requested here and the list is
                    // already visible from the initial state.
                    if (params.autoSelectionIfOne) {
                        getQueueAndCount()
                    }
                }
            }
        }

        override fun executeIntent(intent: QueueListStore.Intent) {
            when (intent) {
                QueueListStore.Intent.OnProceedButtonClick -> {
                    // The proceed button reports a stub queue through the same path as a real
                    // queue click.
                    onQueueClick(Queue.stub())
                }
                QueueListStore.Intent.OnBackButtonClick -> {
                    publish(QueueListStore.Label.CloseScreen)
                }
                QueueListStore.Intent.ForceSearch -> searchDelegate.onForcedSearch()
                is QueueListStore.Intent.OnSearchQueryChanged -> {
                    searchDelegate.onSearchQueryChanged(intent.text)
                }
                is QueueListStore.Intent.UpdateFolderId -> {
                    onUpdateFolderId(intent.folderId)
                }
                is QueueListStore.Intent.UpdateFilter -> {
                    onUpdateFilter(intent.isWorkingToday, intent.isArchived, intent.queueTypes)
                }
                is QueueListStore.Intent.OnWorkPlaceResult -> {
                    onWorkPlaceResult(intent.result)
                }
            }
        }

        /**
         * Получить очереди клиента и их количество.
         */
        private fun getQueueAndCount() {
            // Shows the list, and the search field only when params.withSearch is true. This is
            // needed because with auto-selection the initial state hides both.
            val initList = {
                dispatch(Message.InitList)
                if (params.withSearch)
                    dispatch(Message.ShowSearch)
            }

            // The permission flag is true only when auto-selection is on and readAllOrders is
            // false.
            queueInteractor.getQueueAndCount(
                salePointId = params.salePointId,
                clientId = params.clientId,
                types = params.queueTypes,
                needOpenCurrentQueueByPermission = params.autoSelectionIfOne && !params.readAllOrders
            )
                .onEach { response ->
                    val queues = response.first
                    // The second value of the pair is treated as the queue count. With a count of
                    // 1, the first queue is reported as selected with hasOnlyQueue true and the
                    // list stays hidden. With 0 or 3, the list is shown instead.
                    if (response.second == 1) {
                        onQueueClick(queues!!.first(), true)
                    } else {
                        initList()
                    }
                }.launchIn(scope)
        }

        /**
         * Обработчик изменения текста поиска.
         */
        fun onChangeTextSearch(text: String) {
            // The reducer stores the text before the reload, so the state matches the filter being
            // applied.
            dispatch(Message.ChangeSearchText(text))
            // Empty text means search was cleared. Example: typing "a" sets the stub factory's
            // search flag to true and publishes RemoveChildFragments. Clearing back to "" sets the
            // flag to false and publishes nothing extra.
            val isFiltred = text.isNotEmpty()
            stubFactory.withSearch = isFiltred
            reloadList(
                filter = lastFilter.copy(searchText = text)
            )
            if (isFiltred)
                publish(QueueListStore.Label.RemoveChildFragments)
        }

        /**
         * Обработчик клика по списку очередей.
         */
        private fun onQueueClick(item: Queue, hasOnlyQueue: Boolean = false) {
            // Exactly one of the queue and the detail params is non-null. At the reservation stage
            // the queue itself is returned and details are null. Otherwise details are built from
            // the queue and the screen params, and the queue is null.
            val queueDetailParams = with(params) {
                QueueDetailsParams(
                    queueId = item.id,
                    queueType = item.type,
                    profileUuid = item.profileUuid,
                    calendarUuid = item.calendarUuid,
                    clientId = clientId,
                    salePointId = salePointId,
                    companyUuid = companyUuid,
                    isReservationStage = isReservationStage,
                    isOrderAvailable = isOrderAvailable,
                    companyMetricsText = companyMetricsText
                ).takeIf { !isReservationStage }
            }
            publish(
                QueueListStore.Label.SetFragmentResult(
                    QueueListResultData(
                        queue = item.takeIf { params.isReservationStage },
                        queueDetailsParams = queueDetailParams,
                        proceedButtonVisible = proceedButtonVisible,
                        hasOnlyQueue = hasOnlyQueue
                    )
                )
            )
        }

        /**
         * Обработчик изменения данных списка очередей.
         * Публикует результат для обновления кнопки 'Продолжить'.
         */
        private fun onQueuesDataChange(data: DataChange.Update<ItemWithSection<Item<*, *>>>) {
            // Runs in the executor's `scope`, so the flag update and the publish happen on the main
            // dispatcher. This job is cancelled when the store is disposed.
            scope.launch {
                // An empty item list hides the proceed button. Any item at all shows it.
                proceedButtonVisible = data.allItems.isNotEmpty()
                publish(
                    QueueListStore.Label.SetFragmentResult(
                        QueueListResultData(
                            proceedButtonVisible = proceedButtonVisible
                        )
                    )
                )
            }
        }

        /**
         * Обновить фильтр списка.
         */
        private fun onUpdateFilter(isWorkingToday: Boolean, isArchived: Boolean, queueTypes: ArrayList<QueueType>?) {
            // A null type list becomes an empty list. Folder and search text are carried over from
            // the last filter.
            reloadList(
                filter = lastFilter.copy(
                    workingToday = isWorkingToday,
                    types = queueTypes ?: ArrayList(),
                    removed = isArchived
                )
            )
        }

        /**
         * Обновить идентификатор папки.
         */
        private fun onUpdateFolderId(folderId: Int?) {
            reloadList(filter = lastFilter.copy(folderId = folderId))
        }

        /**
         * Перезагрузить список.
         */
        private fun reloadList(filter: QueuesListFilter) {
            // If the new filter equals the last one, only a refresh is done and the stored filter
            // stays. Otherwise the filter is stored first and the list is reset with it. Example:
            // sending the same folder id twice gives one reset, then one refresh.
            if (lastFilter == filter) listViewModel.refresh() else {
                lastFilter = filter
                listViewModel.reset(ResetWithSection.Filter(filter))
            }
        }

        /**
         * Открыть список рабочих мест.
         */
        private fun toWorkPlaceList(queue: Queue) {
            // Pairs the screen's client with the queue whose arrow was clicked.
            val params = WorkPlaceListParams(
                clientId = params.clientId,
                queue = queue
            )
            publish(QueueListStore.Label.NavigateToWorkPlaceList(params))
        }

        /**
         * Обработчик изменения рабочего места.
         */
        private fun onWorkPlaceResult(result: WorkPlaceListResult) {
            // The chosen queue and work place are passed on only at the reservation stage.
            // Otherwise the result carries just the current proceed-button flag.
            publish(
                QueueListStore.Label.SetFragmentResult(
                    QueueListResultData(
                        queue = result.queue.takeIf { params.isReservationStage },
                        workPlace = result.workPlace.takeIf { params.isReservationStage },
                        proceedButtonVisible = proceedButtonVisible
                    )
                )
            )
        }
    }

    /**
     * Each message only sets a field: the two visibility flags can only become true, and no
     * message sets them back to false.
     */
    class ReducerImpl : Reducer<QueueListStore.State, Message> {

        override fun QueueListStore.State.reduce(msg: Message): QueueListStore.State =
            when (msg) {
                Message.InitList -> copy(listVisible = true)
                Message.ShowSearch -> copy(searchVisible = true)
                is Message.ChangeSearchText -> copy(searchText = msg.text)
            }
    }

    /**
     * Implements QueueListStore by delegating every store member to the store created by the
     * MVIKotlin factory.
     */
    private class QueueListStoreImpl(
        factory: QueueListStoreFactory
    ) : QueueListStore, Store<QueueListStore.Intent, QueueListStore.State, QueueListStore.Label> by (with(factory) {
        /**
         * With auto-selection on, both list and search start hidden, and getQueueAndCount later
         * shows them unless exactly one queue is found. With auto-selection off, the list is
         * visible and search follows withSearch.
         */
        storeFactory.create(
            name = "QueueListStoreFactory",
            initialState = QueueListStore.State(
                searchVisible = params.withSearch && !params.autoSelectionIfOne,
                isBackButtonVisible = params.backButtonVisible,
                listVisible = !params.autoSelectionIfOne
            ),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = {
                ExecutorImpl(
                    listViewModel,
                    queueFilter,
                    clicksWrapper,
                    params,
                    stubFactory,
                    queueInteractor
                )
            },
            reducer = ReducerImpl()
        )
    })
}
