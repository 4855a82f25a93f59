package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Неочевидные коды ошибок.
 */
@Keep
data class KnownErrorCodes(val dummy: Unit? = null) {
    companion object {
        /**
         * Ошибка сети.
         */
        const val NETWORK_ERROR = 32769

        /**
         * Пользователь не авторизован на сервере.
         */
        const val UNAUTHORIZED_ERROR = 32770

        /**
         * Недостаточно прав на выполнение действия.
         */
        const val RESOURCE_FORBIDDEN = 32771

        /**
         * Неизвестная ошибка.
         */
        const val UNKNOWN_ERROR = -1
        /**
         * Same value as RESOURCE_FORBIDDEN (32771), so a when over codes cannot tell them apart.
         */
        const val NO_RIGHTS = 32771
    }
}
