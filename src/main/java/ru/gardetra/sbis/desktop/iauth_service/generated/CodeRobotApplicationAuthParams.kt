package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры аутентификации приложения-робота по коду
 */
@Keep data class CodeRobotApplicationAuthParams (
    var code: String = "" /*String*/
)
