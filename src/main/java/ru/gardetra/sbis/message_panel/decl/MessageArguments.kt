package ru.gardetra.sbis.message_panel.decl

/**
 * Аргументы отправки сообщения.
 *
 * @property text текст сообщения
 */
data class SendArguments(val text: String?)

/**
 * Аргументы редактирования сообщения.
 *
 * @property text новый текст сообщения
 */
data class EditArguments(val text: String)

/**
 * Аргументы сохранения черновика.
 *
 * @property text текст черновика
 */
data class DraftArguments(val text: String?)
