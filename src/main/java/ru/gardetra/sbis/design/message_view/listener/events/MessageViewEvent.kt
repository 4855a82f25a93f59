package ru.gardetra.sbis.design.message_view.listener.events

import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ConsultationRateType

/**
 * События [ru.gardetra.sbis.design.message_view.ui.MessageView], на которые подписываются через
 * [ru.gardetra.sbis.design.message_view.listener.MessageViewListenerConfig].
 */
sealed interface MessageViewEvent {

    /** События автора сообщения. */
    sealed interface AuthorEvent : MessageViewEvent {

        /** Нажатие на автора сообщения. */
        object OnAuthorAvatarClicked : AuthorEvent
    }

    /** События сообщений CRM. */
    sealed interface CRMEvent : MessageViewEvent {

        /** Нажатие на кнопку приветствия [greeting]. */
        data class OnGreetingClicked(val greeting: GreetingModel) : CRMEvent

        /** Нажатие на кнопку оценки консультации. */
        data class OnRateRequestButtonClicked(
            val rateType: ConsultationRateType,
            val disableComment: Boolean
        ) : CRMEvent

        /** Нажатие на кнопку чат-бота с заголовком [title]. */
        data class OnChatBotButtonClicked(val title: String) : CRMEvent

        /** Просьба прокрутить список к низу (к кнопкам чат-бота). */
        object ScrollToBottom : CRMEvent
    }
}
