/*
 * Builds the CRM conversation screen presenter out of three part presenters: the toolbar, the
 * message panel and the message list. attachView, detachView and onDestroy go to all three parts.
 * Every other call goes to one part only: sending goes to the panel, and the remaining calls go to
 * the list. The parts share no state here. Any link between them runs through whatever they were
 * built with.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract.CRMConversationViewContract

/**
 * Презентер экрана CRM переписки из презентеров его частей: списка сообщений, панели сообщений и
 * шапки. Вью привязывается ко всем трём, действия над сообщениями обрабатывает список.
 */
internal class CRMConversationPresenter(
    private val messagesPresenter: CRMConversationMessagesPresenterContract<CRMConversationViewContract>,
    private val messagePanelPresenter: CRMConversationMessagePanelPresenterContract<CRMConversationViewContract>,
    private val toolbarPresenter: CRMConversationToolbarPresenterContract<CRMConversationViewContract>
) : CRMConversationContract.CRMConversationPresenterContract {

    /**
     * The lifecycle fan-out calls the parts in this order, toolbar first and messages last, for
     * attach, detach and destroy alike.
     */
    private val parts = listOf(toolbarPresenter, messagePanelPresenter, messagesPresenter)

    override fun attachView(view: CRMConversationViewContract) = parts.forEach { it.attachView(view) }

    override fun detachView() = parts.forEach { it.detachView() }

    override fun onDestroy() = parts.forEach { it.onDestroy() }

    /**
     * Only the list gets message actions. The toolbar and panel presenters shown here both ignore
     * them.
     */
    override fun onMessageActionClick(action: MessageAction) = messagesPresenter.onMessageActionClick(action)

    /**
     * Send clicks reach only the panel part. The list learns about a sent message from the panel's
     * own reporting, not from this call.
     */
    override fun onSendMessageClick(text: String, attachments: ArrayList<FileInfo>?) =
        messagePanelPresenter.onSendMessageClick(text, attachments)

    override fun openHistoryView() = messagesPresenter.openHistoryView()

    override fun onChatBotButtonClicked(serviceMessageUuid: UUID, title: String) =
        messagesPresenter.onChatBotButtonClicked(serviceMessageUuid, title)

    override fun onQuoteClicked(quotedMessageUuid: UUID) = messagesPresenter.onQuoteClicked(quotedMessageUuid)
}
