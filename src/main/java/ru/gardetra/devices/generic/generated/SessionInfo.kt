package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Данные текущей сессии.
 *
 * @param sessionNumber Номер сессии.
 * @param sessionState Состояние сессии.
 * @param sessionId Идентификатор сессии.
 */
@Keep
data class SessionInfo(
        var sessionNumber: Long? = null,
        var sessionState: Int = 0,
        var sessionId: String? = null
) {
    companion object {
        /**
         * This is the lowest valid sessionNumber. It is an Int, while sessionNumber is a nullable
         * Long.
         */
        const val SESSION_NUMBER_MIN = 1
    }
}
