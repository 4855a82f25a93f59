package ru.gardetra.sbis.communicator.base.conversation.presentation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessagesLoadingState
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Обработчик изменений состояния "Загрузка предыдущих|следующих сообщений" для анимации кнопки вниз.
 */
private class ScrollButtonProgressHandler(
    private val fragment: BaseConversationFragment,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke(
        prevState: MessagesLoadingState,
        currState: MessagesLoadingState
    ): MessagesLoadingState {
        // TO_BOTTOM loading takes priority: any pending delayed re-enable is cancelled so it
        // cannot overwrite IN_PROGRESS.
        if (currState.type == MessagesLoadingType.TO_BOTTOM) {
            // Если нужно отменить задержку и сразу показать индикатор "загрузка внизу"
            fragment.scrollButtonHideProgressDelayJob?.cancel()
            fragment.scrollButtonHideProgressDelayJob = null
            fragment.sbisButton?.state = SbisButtonState.IN_PROGRESS

        } else if (prevState.type == MessagesLoadingType.TO_BOTTOM) {
            // Если завершилась загрузка внизу, то проверять скрытие кнопки через 400 миллисекунд
            fragment.scrollButtonHideProgressDelayJob = scope.launch {
                // Progress stays visible 400 ms after bottom loading ends; the stored job lets a
                // new TO_BOTTOM load cancel this.
                delay(400L)
                fragment.sbisButton?.state = SbisButtonState.ENABLED
            }
        } else {
            // Если загрузка закончилась не внизу
            fragment.scrollButtonHideProgressDelayJob?.cancel()
            fragment.scrollButtonHideProgressDelayJob = null
            fragment.sbisButton?.state = SbisButtonState.ENABLED
        }
        // currState is returned unchanged, so the result can serve as prevState next time.
        return currState
    }

}
