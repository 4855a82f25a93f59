/*
 * Binds a preview source to the statistics interactor, so reporting that a preview was opened
 * becomes one suspending call that can be stored and run later.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic.ConversationStatisticInteractor
import ru.gardetra.sbis.communicator.generated.PreviewSource

/**
 * Отправка статистики открытия превью из [previewSource].
 */
internal class PreviewOpenedStatisticSender(
    private val interactor: ConversationStatisticInteractor,
    private val previewSource: PreviewSource
) {
    /**
     * Runs only inside a coroutine and returns the interactor's result unchanged.
     */
    suspend operator fun invoke() = interactor.sendPreviewOpenedStatistic(previewSource)
}
