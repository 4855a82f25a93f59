package ru.gardetra.sbis.communication_decl.complain.data

/**
 * Результат отправки жалобы.
 *
 * @property status итог отправки.
 * @property message текст уведомления для пользователя.
 */
data class ComplainResult(
    val status: ComplainStatus,
    val message: String
)
