/*
 * MVIKotlin store contract of the queue list screen. The view sends Intent values for clicks,
 * search text, folder, filter and a chosen workplace. The store keeps State for what is visible
 * and for the current search text, and it emits one-off Label values for navigation, results and
 * closing the screen.
 */
package ru.gardetra.sbis.queue_list.queue_list.contract

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListResult
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams
import ru.gardetra.sbis.queue_list_decl.QueueListResultData
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Стор экрана списка очередей.
 */
internal interface QueueListStore : Store<QueueListStore.Intent, QueueListStore.State, QueueListStore.Label> {

    /**
     * UpdateFolderId accepts a null folder and UpdateFilter a null type list, so handlers must
     * treat null apart from any id or from an empty list.
     */
    sealed interface Intent {
        /** Нажата кнопка 'Продолжить'. */
        object OnProceedButtonClick : Intent

        /** Нажата кнопка 'Назад'. */
        object OnBackButtonClick : Intent

        /** Принудительно повторить поиск. */
        object ForceSearch : Intent

        /** Изменился текст поиска. */
        data class OnSearchQueryChanged(val text: String) : Intent

        /** Изменилась папка. */
        data class UpdateFolderId(val folderId: Int?) : Intent

        /** Изменился фильтр. */
        data class UpdateFilter(
            val isWorkingToday: Boolean,
            val isArchived: Boolean,
            val queueTypes: ArrayList<QueueType>?
        ) : Intent

        /** Выбрано рабочее место. */
        data class OnWorkPlaceResult(val result: WorkPlaceListResult) : Intent
    }

    /**
     * The initial state hides search, the back button and the list, with empty search text; as a
     * data class, two states compare equal field by field.
     */
    data class State(
        val searchVisible: Boolean = false,
        val isBackButtonVisible: Boolean = false,
        val listVisible: Boolean = false,
        val searchText: String = ""
    )

    /**
     * Labels are one-off side effects, unlike State, which the store keeps.
     */
    sealed interface Label {
        /** Отдать результат экрана. */
        data class SetFragmentResult(val dataResult: QueueListResultData) : Label

        /** Открыть список рабочих мест. */
        data class NavigateToWorkPlaceList(val params: WorkPlaceListParams) : Label

        /** Убрать вложенные экраны. */
        object RemoveChildFragments : Label

        /** Закрыть экран. */
        object CloseScreen : Label
    }
}
