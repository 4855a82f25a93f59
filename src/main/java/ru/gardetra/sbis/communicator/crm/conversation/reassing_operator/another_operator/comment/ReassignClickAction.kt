/*
 * Extension on the comment view that reads the comment text from the binding when clicked. It
 * suspends while dispatch delivers the ReassignClick event, so it must be called from a coroutine.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment

import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmReassignCommentFragmentBinding

/**
 * Отправить событие переназначения с текстом комментария (пустым, если текста нет).
 */
internal suspend fun CrmReassignCommentViewImpl.reassignClick(binding: CommunicatorCrmReassignCommentFragmentBinding) {
    dispatch(
        CrmReassignCommentView.Event.ReassignClick(
            binding.crmReassignComment.text ?: ""
        )
    )
}
