package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Высоты, на которые выдвигается панель быстрых ответов переписки.
 *
 * @property value высота выдвижной панели.
 */
enum class QuickReplyPeekHeights(val value: MovablePanelPeekHeight) {

    /** Панель скрыта. */
    HIDDEN(MovablePanelPeekHeight.Absolute(0)),

    /** Панель открыта кнопкой на панели сообщений: половина экрана. */
    INIT_ON_BUTTON(MovablePanelPeekHeight.Percent(0.5f)),

    /** Панель развёрнута на весь экран переписки. */
    MAX(MovablePanelPeekHeight.Percent(1f))
}
