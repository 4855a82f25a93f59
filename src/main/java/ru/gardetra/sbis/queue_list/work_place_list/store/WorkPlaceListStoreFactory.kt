/*
 * Builds the store for the work-place screen. Its state holds only the queue name as title and
 * never changes, because the reducer accepts no messages. The bootstrapper's single Unit action
 * makes the executor collect workPlaceClicks, turning each click into a WorkPlaceChosen label that
 * carries the queue from params. A back-click intent publishes Close.
 */
package ru.gardetra.sbis.queue_list.work_place_list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListResult
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Создаёт [WorkPlaceListStore]: выбор рабочего места из [workPlaceClicks] возвращается вместе с
 * очередью из [params].
 */
internal class WorkPlaceListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val workPlaceClicks: MutableSharedFlow<QueueWorkPlace>,
    private val params: WorkPlaceListParams
) {

    /**
     * Each call creates a new store. The anonymous object delegates all Store members to the one
     * built by storeFactory while carrying the WorkPlaceListStore type.
     */
    fun create(): WorkPlaceListStore =
        object : WorkPlaceListStore,
            Store<WorkPlaceListStore.Intent, WorkPlaceListStore.State, WorkPlaceListStore.Label> by storeFactory.create(
                name = "WorkPlaceListStore",
                initialState = WorkPlaceListStore.State(title = params.queue.name),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = { ExecutorImpl() },
                reducer = Reducer<WorkPlaceListStore.State, Nothing> { _ -> this }
            ) {}

    private inner class ExecutorImpl :
        CoroutineExecutor<WorkPlaceListStore.Intent, Unit, WorkPlaceListStore.State, Nothing, WorkPlaceListStore.Label>() {

        /**
         * Runs for the bootstrap's Unit action, collecting in the executor's scope. For example, a
         * click on place 5 while params holds queue 3 publishes WorkPlaceChosen with queue 3 and
         * place 5.
         */
        override fun executeAction(action: Unit) {
            workPlaceClicks
                .onEach { publish(WorkPlaceListStore.Label.WorkPlaceChosen(WorkPlaceListResult(params.queue, it))) }
                .launchIn(scope)
        }

        override fun executeIntent(intent: WorkPlaceListStore.Intent) {
            when (intent) {
                WorkPlaceListStore.Intent.OnBackClick -> publish(WorkPlaceListStore.Label.Close)
            }
        }
    }
}
