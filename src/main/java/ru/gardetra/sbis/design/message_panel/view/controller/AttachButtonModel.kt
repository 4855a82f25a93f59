package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Состояние кнопки вложений [button] панели сообщений.
 *
 * @property isVisible видна ли кнопка
 * @property isEnabled доступна ли кнопка
 */
internal data class AttachButtonModel(
    val button: SbisTextView,
    val isVisible: Boolean,
    val isEnabled: Boolean
)
