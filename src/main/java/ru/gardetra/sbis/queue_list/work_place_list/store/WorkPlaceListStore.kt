package ru.gardetra.sbis.queue_list.work_place_list.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListResult

/**
 * Стор экрана рабочих мест очереди.
 */
internal interface WorkPlaceListStore :
    Store<WorkPlaceListStore.Intent, WorkPlaceListStore.State, WorkPlaceListStore.Label> {

    sealed interface Intent {
        /** Нажата кнопка назад. */
        object OnBackClick : Intent
    }

    /** Заголовок экрана: название очереди. */
    data class State(val title: String = "")

    sealed interface Label {
        /** Выбрано рабочее место. */
        data class WorkPlaceChosen(val result: WorkPlaceListResult) : Label

        /** Закрыть экран. */
        object Close : Label
    }
}
