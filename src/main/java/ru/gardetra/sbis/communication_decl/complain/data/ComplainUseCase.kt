package ru.gardetra.sbis.communication_decl.complain.data

import java.io.Serializable
import java.util.UUID

/**
 * Сценарий жалобы: на что жалуются.
 */
sealed class ComplainUseCase : Serializable {

    /** Персона, которую нужно заблокировать вместе с жалобой. */
    open val personToBlock: UUID? = null

    /** Копия сценария с указанной причиной жалобы. */
    open fun copyWithReason(reason: ComplainReasonType): ComplainUseCase = this

    /** Жалоба на сообщение переписки. */
    data class ConversationMessage(
        val messageUuid: UUID,
        val conversationUuid: UUID,
        val isChat: Boolean
    ) : ComplainUseCase()

    /** Жалоба на переписку. */
    data class Conversation(
        val uuid: UUID,
        val isChat: Boolean,
        val reasonType: ComplainReasonType? = null,
        override val personToBlock: UUID? = null
    ) : ComplainUseCase() {
        override fun copyWithReason(reason: ComplainReasonType): ComplainUseCase = copy(reasonType = reason)
    }

    /** Жалоба на комментарий к документу. */
    data class Comment(val commentUuid: UUID, val documentUuid: UUID) : ComplainUseCase()

    /** Жалоба на пользователя. */
    data class User(val uuid: UUID) : ComplainUseCase()

    /** Жалоба на группу. */
    data class Group(val uuid: UUID) : ComplainUseCase()

    /** Жалоба на тему форума группы. */
    data class Forum(val forumUuid: UUID, val groupUuid: UUID) : ComplainUseCase()

    /** Жалоба на новость. */
    data class News(val uuid: UUID) : ComplainUseCase()

    /** Жалоба на заведение. */
    data class SabyPlace(val placeUuid: UUID) : ComplainUseCase()

    /** Жалоба на отзыв о заведении. */
    data class SabyReview(val reviewUuid: UUID, val placeUuid: UUID) : ComplainUseCase()
}
