package ru.gardetra.sbis.attachments.decl.action.data

/**
 * Результат отправки запроса прав доступа к вложению.
 */
sealed class SendRightAccessRequestResult {
    object Success : SendRightAccessRequestResult()
    data class Failure(val userFriendlyErrorMessage: String) : SendRightAccessRequestResult()
}
