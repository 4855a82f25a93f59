package ru.gardetra.sbis.design.reactions.authors.host.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ожидание загрузки контента списков с момента появления на экране контроллера,
 * в мс.
 */
private const val CONTENT_LOADING_WAITING_MS = 300L

/**
 * Экзекьютор для [ReactionAuthorsStore].
 */
internal class ReactionAuthorsExecutor :
    CoroutineExecutor<ReactionAuthorsStore.Intent, ReactionAuthorsStoreFactory.Action, ReactionAuthorsStore.State,
            ReactionAuthorsReducer.Message, ReactionAuthorsStore.Label>() {

    override fun executeIntent(intent: ReactionAuthorsStore.Intent) {
        val getState = ::state
        when (intent) {
            // Back first leaves a selected reaction. The header is reset before BackReactionFolder
            // is published. The screen closes only when no reaction is selected.
            ReactionAuthorsStore.Intent.HandleBackButtonClick -> {
                if (getState().headerData.selectedReaction != null) {
                    dispatch(ReactionAuthorsReducer.Message.ResetHeaderContent)
                    publish(ReactionAuthorsStore.Label.BackReactionFolder)
                } else {
                    publish(ReactionAuthorsStore.Label.CloseScreen)
                }
            }

            is ReactionAuthorsStore.Intent.HandleReactionSelection -> {
                dispatch(
                    ReactionAuthorsReducer.Message.OnReactionSelected(
                        intent.reaction,
                        intent.counter
                    )
                )
            }

            is ReactionAuthorsStore.Intent.HandleContentListChanges -> {
                // Проверяем необходимость отрисовки контента после изменения списка данных.
                if (intent.dataList.isNotEmpty())
                    // A non-empty list shows content at once, without waiting for the loading
                    // timer.
                    checkContentShowing(getState)
                // При изменении содержимого списка без фильтров, проверяем корректность значения счетчика
                // во внешнем header.
                if (getState().headerData.selectedReaction == null && intent.dataList.isNotEmpty()) {
                    // The total is the sum of the per-author counters, and a null counter counts
                    // as 0. For example, counters 2, null and 3 give 5. An empty list or an active
                    // filter leaves the previous total unchanged.
                    val count = intent.dataList.sumOf { it.data.fieldEmotionCounter?.count?.toInt() ?: 0 }
                    dispatch(ReactionAuthorsReducer.Message.OnReactionCounterChanged(count))
                }
            }
        }
    }

    /**
     * Проверяет, отображён ли контент, и если нет — показывает его.
     *
     * @param getState - блок для получения текущего состояния
     */
    private fun checkContentShowing(getState: () -> ReactionAuthorsStore.State) {
        // Both the timer and list changes call this. The guard lets ShowContent be published only
        // while content is not yet shown.
        if (getState().isShown) return
        dispatch(ReactionAuthorsReducer.Message.OnShowContent)
        publish(ReactionAuthorsStore.Label.ShowContent)
    }

    /**
     * Инициирует запуск таймера для проверки удаления показываемой заглушки-заставки.
     * По истечении таймера вызывается проверка показа контента.
     *
     * @param getState - блок для получения текущего состояния
     * @see checkContentShowing
     */
    private fun startTimerForShowLoadingList(getState: () -> ReactionAuthorsStore.State) {
        scope.launch {
            // After 300 ms, content is shown even if no non-empty list has arrived, so the loading
            // placeholder does not stay forever.
            delay(CONTENT_LOADING_WAITING_MS)
            checkContentShowing(getState)
        }
    }

    override fun executeAction(action: ReactionAuthorsStoreFactory.Action) {
        val getState = ::state
        when (action) {
            ReactionAuthorsStoreFactory.Action.PlaceHierarchyList -> {
                publish(ReactionAuthorsStore.Label.PlaceHierarchyFragment)
            }

            ReactionAuthorsStoreFactory.Action.StartTimerForShowLoading -> {
                startTimerForShowLoadingList(getState)
            }
        }
    }

}
