package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о входе в аккаунт.
 * @property user Идентификатор сотрудника.
 * @property token Токен.
 * @property logout Признак того что учетная запись заблокирована или удалена, потребуется авторизация.
 */
@Keep
data class SwitchAuthParams(
    var user: UUID,
    var token: String = "",
    var logout: Boolean = false
)
