/*
 * Hands errors from loading the consultation chat to the presenter's
 * processConversationDataLoadingError, usable wherever a Throwable-to-Unit function is expected.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

/**
 * Обработчик ошибок при загрузке переписки чата консультаций.
 * */
internal class ConsultationLoadErrorHandler(
    private val presenter: CRMConversationMessagesPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        presenter.processConversationDataLoadingError(error)
    }
}
