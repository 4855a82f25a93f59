/*
 * Builds conversation list rows from a CRMConversationViewPool and adds a CRM message row type and
 * a progress row on top of BaseConversationAdapter. Every message holder it creates shares the one
 * actionsListener wrapper, so clearing the adapter also clears that wrapper.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.BaseConversationAdapter
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPool
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMMessageActionsListenerWrapper
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.utils.MessageViewListDiffCallback

/**
 * Class of the CRM conversation adapter.
 *
 * @property viewPool pool of CRM conversation views.
 * @param dateUpdater updater for the list date views.
 */
internal class CRMConversationAdapter(
    private val viewPool: CRMConversationViewPool,
    dateUpdater: ListDateViewUpdater
) : BaseConversationAdapter<CRMConversationMessage>(dateUpdater) {

    /** Wrapper for the message actions listener. */
    val actionsListener = CRMMessageActionsListenerWrapper()

    /**
     * Diffing compares the MessageViewData lists rather than the CRMConversationMessage models,
     * using the shared MessageViewListDiffCallback.
     */
    override fun getMessagesDiffCallback(
        oldMessageViewData: List<MessageViewData>,
        newMessageViewData: List<MessageViewData>
    ): DiffUtil.Callback = MessageViewListDiffCallback(oldMessageViewData, newMessageViewData)

    override fun createProgressViewHolder(parent: ViewGroup): AbstractViewHolder<CRMConversationMessage> =
        AbstractViewHolder<CRMConversationMessage>(viewPool.getProgressView().apply {
            // The view comes from the pool rather than from parent, so its params are set here:
            // full list width, height from content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<CRMConversationMessage> =
        when (viewType) {
            // View type 2 gets a CRMMessageViewHolder on a pooled message view, and every other
            // type falls through to the base adapter.
            2 -> {
                CRMMessageViewHolder(viewPool.getMessageView(), actionsListener)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }

    override fun clear() {
        super.clear()
        // Base state is cleared first, then the shared listener wrapper that all message holders
        // were given.
        actionsListener.clear()
    }
}
