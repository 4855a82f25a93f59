/*
 * Holder that shows one CRMConversationMessage in a MessageView: bind() passes the model to the
 * base class and then pushes its viewData to the view.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * Холдер сообщения CRM переписки: показывает сообщение в [messageView] и передаёт его события в [actionsListener].
 */
internal class CRMMessageViewHolder(
    private val messageView: MessageView,
    actionsListener: CRMMessageActionsListener
) : AbstractViewHolder<CRMConversationMessage>(messageView) {

    init {
        messageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The lambda reads mDataModel when an event fires instead of capturing a model now, so the
        // listener set once in init serves every later bind; the !! throws if the model is still
        // null at that moment.
        messageView.setActionListener(CRMMessageViewHolderListeners(actionsListener) { mDataModel!! })
        messageView.setQuoteClickListener(actionsListener)
    }

    override fun bind(dataModel: CRMConversationMessage) {
        super.bind(dataModel)
        messageView.setData(dataModel.viewData)
    }
}
