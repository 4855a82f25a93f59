package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

/**
 * Обработчик ошибок при загрузке переписки в начале сессии.
 * */
internal class InitialLoadErrorHandler(
    private val presenter: CRMConversationMessagesPresenter
) : Function1<Throwable, Unit> {
    /**
     * Same presenter method as ConsultationLoadErrorHandler, so initial-load errors are handled
     * the same way.
     */
    override fun invoke(error: Throwable) {
        presenter.processConversationDataLoadingError(error)
    }
}
