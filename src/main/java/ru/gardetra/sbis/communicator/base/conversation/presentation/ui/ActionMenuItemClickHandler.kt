/*
 * Wraps one message action as a no-argument function, so a menu item click passes that action to
 * the fragment's presenter.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.ui

import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction

/**
 * Обработчик нажатия на пункт меню действий над сообщением.
 */
private class ActionMenuItemClickHandler(
    private val fragment: BaseConversationFragment,
    private val action: MessageAction
) : () -> Unit {

    override fun invoke() {
        // The presenter is read on every click, not when the handler is built.
        fragment.presenter.onMessageActionClick(action)
    }

}
