package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic

import ru.gardetra.sbis.communicator.generated.NavigationDestination
import ru.gardetra.sbis.communicator.generated.PreviewSource

/**
 * Интерактор статистики экрана диалога/канала.
 */
interface ConversationStatisticInteractor {
    /**
     * Отправить событие, что открыт экран поиска по сообщениям диалога/канала.
     */
    suspend fun sendMessageSearchOpenedStatistic()

    /**
     * Отправить в статистику цель перехода [destination].
     */
    suspend fun sendNavigationStatistic(destination: NavigationDestination)

    /**
     * Открыто превью диалога/канала.
     */
    suspend fun sendPreviewOpenStatistic()

    /**
     * Открыто превью из [source].
     */
    suspend fun sendPreviewOpenedStatistic(source: PreviewSource)
}
