package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment

import kotlinx.coroutines.flow.Flow

/**
 * Вью комментария к переназначению консультации другому оператору.
 */
internal interface CrmReassignCommentView {

    /** События вью. */
    val events: Flow<Event>

    /** Событие вью. */
    sealed interface Event {

        /**
         * Переназначить консультацию с комментарием.
         *
         * @property comment текст комментария в момент нажатия.
         */
        class ReassignClick(comment: CharSequence) : Event {
            val comment: String = comment.toString()
        }
    }
}
