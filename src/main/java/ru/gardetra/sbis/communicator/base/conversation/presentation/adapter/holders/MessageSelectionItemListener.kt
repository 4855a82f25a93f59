package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction

/**
 * Обработчик действий с сообщениями.
 */
interface MessageSelectionItemListener {

    /**
     * Реакция на нажатие на пункт меню, который позволяет выполнить действие над сообщением.
     *
     * @param action Выбранное действие
     */
    fun onMessageActionClick(action: MessageAction)
}
