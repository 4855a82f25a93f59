package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Настройки уведомления при открытии сессии.
 */
@Keep
data class NotificationSettings(

    /**
     * Тип настройки.
     */
    var type: LoginNotification = LoginNotification.NONE,
    var activeData: String? = null
)
