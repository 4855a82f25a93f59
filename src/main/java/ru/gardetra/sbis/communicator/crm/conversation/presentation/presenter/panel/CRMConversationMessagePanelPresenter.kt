package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.panel

import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel

/**
 * Презентер панели сообщений CRM переписки. Вью панели ([CRMConversationContract.CRMConversationViewContract]
 * как панель сообщений) пока ничего не показывает, поэтому презентеру нечего ей передать.
 */
internal class CRMConversationMessagePanelPresenter(
    private val interactor: CRMConversationInteractor,
    private val coreConversationInfo: CRMCoreConversationInfo,
    private val dataDispatcher: CRMConversationDataDispatcher,
    private val viewModel: CRMConversationViewModel
) : CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract> {

    override fun attachView(view: CRMConversationContract.CRMConversationViewContract) = Unit

    override fun detachView() = Unit

    override fun onDestroy() = Unit

    override fun onMessageActionClick(action: MessageAction) = Unit
}
