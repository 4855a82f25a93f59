package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры авторизации с помощью временного токена.
 * @property tempToken Временный токен.
 */
@Keep
data class TempTokenAuthParams(
    var tempToken: String = ""
)
