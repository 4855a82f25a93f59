package ru.gardetra.sbis.deeplink

/**
 * Действие диплинка, открывающее новость.
 *
 * @param docUuid идентификатор новости.
 */
data class OpenNewsDeepLinkAction(
    val docUuid: String
) : SerializableDeeplinkAction
