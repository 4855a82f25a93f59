/*
 * Hands the result of the session's first conversation load to the presenter's
 * processInitialConversationLoadingResult. This lets it serve wherever a callback from result to
 * Unit is expected.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor

/**
 * Обработчик результата загрузки переписки в начале сессии.
 * */
internal class InitialLoadResultHandler(
    private val presenter: CRMConversationMessagesPresenter
) : Function1<CRMConversationInteractor.CRMConversationDataResult, Unit> {
    override fun invoke(result: CRMConversationInteractor.CRMConversationDataResult) {
        presenter.processInitialConversationLoadingResult(result)
    }
}
