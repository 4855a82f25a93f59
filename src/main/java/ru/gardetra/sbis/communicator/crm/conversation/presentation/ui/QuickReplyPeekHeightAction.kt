/*
 * Reacts to the quick-reply panel's current peek height after CRMConversationFragment changes it:
 * at MAX the date header over the messages is hidden, at any other height it is shown, and
 * INIT_ON_BUTTON also clears the view model's opening flag. It then tells the quick-reply fragment
 * in the panel container whether the panel is hidden and, while the view model asks for it, hands
 * that fragment to the conversation fragment as the panel's scroll source.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.QuickReplyFragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyPeekHeights
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel

/**
 * Действие, выполняемое при изменении пиковой высоты панели быстрых ответов.
 *
 * @property movablePanel наблюдаемая панель
 * @property fragment фрагмент переписки
 * */
internal class QuickReplyPeekHeightAction(
    private val movablePanel: MovablePanel,
    private val fragment: CRMConversationFragment
) : () -> Unit {

    override fun invoke() {
        when (movablePanel.peekHeight) {
            QuickReplyPeekHeights.MAX.value -> {
                fragment.headerDateView?.hide()
            }
            QuickReplyPeekHeights.INIT_ON_BUTTON.value -> {
                fragment.viewModel.quickReplyOnButtonOpening = false
                fragment.headerDateView?.show()
            }
            else -> fragment.headerDateView?.show()
        }
        fragment.childFragmentManager.findFragmentById(R.id.communicator_crm_conversation_quick_reply_on_button_panel_container_id)?.let {
            (it as? QuickReplyFragment)?.let { fragment ->
                fragment.handleHeightChanges(movablePanel.peekHeight == QuickReplyPeekHeights.HIDDEN.value)
                // The flag makes the hand-over happen once; it must be set to true again for
                // another.
                if (this.fragment.viewModel.setQuickReplyScrollListener) {
                    this.fragment.scrollListener = fragment
                    this.fragment.viewModel.setQuickReplyScrollListener = false
                }
            }
        }
    }
}
