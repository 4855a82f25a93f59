/*
 * Builds the JSON text {"type":"chatBotButton"}, a new object on each call.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import org.json.JSONObject

private const val TYPE_KEY = "type"
private const val CHAT_BOT_BUTTON_TYPE = "chatBotButton"

/** Сервисный объект сообщения, отправленного нажатием кнопки чат-бота. */
internal fun getChatBotButtonServiceObject(): String = JSONObject().put(TYPE_KEY, CHAT_BOT_BUTTON_TYPE).toString()
