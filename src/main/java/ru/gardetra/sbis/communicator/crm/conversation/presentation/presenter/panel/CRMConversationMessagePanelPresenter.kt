/*
 * Sends the text typed in the panel into the open consultation. The target chat comes from the
 * dispatcher's conversation data. A send runs in this presenter's own main-thread scope. On
 * success it clears the text and reports the sent message uuid back through the dispatcher, where
 * the list reloads its latest page. On failure it logs the error and shows a toast. Sends are
 * ignored until data has arrived.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.panel

import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import timber.log.Timber

/**
 * Презентер панели сообщений CRM переписки: набранный текст отправляется в открытую консультацию,
 * как только её данные загружены, с выбранными файлами; пустое сообщение без файлов не отправляется.
 */
internal class CRMConversationMessagePanelPresenter(
    private val interactor: CRMConversationInteractor,
    private val coreConversationInfo: CRMCoreConversationInfo,
    private val dataDispatcher: CRMConversationDataDispatcher,
    private val viewModel: CRMConversationViewModel
) : CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract> {

    private var view: CRMConversationContract.CRMConversationViewContract? = null

    /**
     * SupervisorJob keeps one failed send from cancelling other sends. The scope lives until
     * onDestroy, not until detach.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Переписка, в которую отправляются сообщения; null - данные переписки ещё не загружены. */
    private var chatUuid: UUID? = null

    /**
     * Subscribed at construction, not on attach, so the target chat survives detach and re-attach.
     * The dispatcher replays the latest data to a new subscriber. Example: a consultation id wins
     * over originUuid. If both are null, chatUuid stays null and sends are ignored.
     */
    private val conversationData: Disposable = dataDispatcher.conversationData.subscribe { data ->
        chatUuid = data.consultation?.id ?: coreConversationInfo.useCase?.originUuid
    }

    override fun attachView(view: CRMConversationContract.CRMConversationViewContract) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        conversationData.dispose()
        scope.cancel()
    }

    override fun onMessageActionClick(action: MessageAction) = Unit

    override fun onSendMessageClick(text: String, attachments: ArrayList<FileInfo>?) {
        val chat = chatUuid ?: return
        // Example: "  " with no files is dropped. "  " with one file is sent with the trimmed text
        // "".
        if (text.isBlank() && attachments.isNullOrEmpty()) return
        scope.launch {
            // The uuid returned by sendMessage is what sendMessageSent reports to the list.
            runCatching { interactor.sendMessage(chat, text.trim(), attachments) }
                .onSuccess {
                    // If the view detached while sending, the text is not cleared, but the sent
                    // message is still reported.
                    view?.clearMessageText()
                    dataDispatcher.sendMessageSent(it)
                }
                .onFailure {
                    Timber.w(it, "The message was not sent")
                    view?.showToast(R.string.message_panel_error_send_message)
                }
        }
    }
}
