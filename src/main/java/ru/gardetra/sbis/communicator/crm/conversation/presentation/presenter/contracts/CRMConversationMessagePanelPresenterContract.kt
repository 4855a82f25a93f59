package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract

/**
 * Презентер панели сообщений CRM переписки.
 */
interface CRMConversationMessagePanelPresenterContract<VIEW> : BaseConversationPresenterContract<VIEW> {

    /** Нажата кнопка отправки панели сообщений с набранным текстом [text] (или выбраны файлы [attachments]). */
    fun onSendMessageClick(text: String, attachments: ArrayList<FileInfo>? = null)
}
