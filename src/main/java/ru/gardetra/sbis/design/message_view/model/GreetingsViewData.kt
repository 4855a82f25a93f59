package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.communication_decl.crm.GreetingModel

/**
 * Модель данных для сообщения с кнопками приветствий
 *
 * @param greetings список моделей приветствий с которых будут сформированы кнопки
 */
data class GreetingsViewData(
    val greetings: List<GreetingModel>,
    private val messageData: CoreMessageData = CoreMessageDataImpl()
) : MessageViewData, CoreMessageData by messageData {

    override val type: MessageType = MessageType.GREETINGS_BUTTONS

    override fun hasTheSameContent(otherItem: MessageViewData): Boolean {
        // Order is ignored: equal sizes plus containsAll match lists with the same greetings, so
        // [a, a, b] also matches [a, b, b].
        return otherItem is GreetingsViewData
            && this.greetings.size == otherItem.greetings.size
            && this.greetings.containsAll(otherItem.greetings)
    }
}
