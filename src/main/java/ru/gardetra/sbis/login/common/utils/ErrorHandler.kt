package ru.gardetra.sbis.login.common.utils

import android.content.res.Resources
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage

/**
 * Показывает пользователю ошибку экранов входа через [showError]: сообщение исключения с текстом
 * для пользователя, иначе общее "Произошла ошибка".
 */
class ErrorHandler(
    private val resources: Resources,
    private val showError: (String) -> Unit
) {

    /** Показать ошибку [throwable]. */
    fun handle(throwable: Throwable) {
        val message = (throwable as? ExceptionWithUserMessage)?.userMessage?.takeIf(String::isNotBlank)
            ?: resources.getString(R.string.auth_common_error)
        showError(message)
    }
}
