package ru.gardetra.sbis.message_panel.model

/**
 * Содержимое, которым делятся через панель сообщений.
 *
 * @property text текст сообщения
 */
data class ShareContent(val text: String?)
