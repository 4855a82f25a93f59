package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Обработчик View панели сообщений: передаёт действия пользователя [viewModel].
 */
internal class MessagePanelViewController(val viewModel: ViewModel) {

    /** Модель панели, принимающая действия пользователя. */
    interface ViewModel {
        /** Нажата кнопка вложений [button]. */
        fun onAttachButtonClicked(button: SbisTextView)
    }
}
