package ru.gardetra.sbis.business.common.domain.filter.base

import androidx.annotation.VisibleForTesting

/**
 * Тип ошибки.
 * @param code Код ошибки
 */
@VisibleForTesting
enum class RefreshCallbackError(val code: Int) {
    /**
     * При ошибке, вызванной отсутствием интернета.
     */
    NO_CONNECTION(0),

    /**
     * При ошибке, вызванной отсутствием прав на выгрузку.
     */
    NO_PERMISSION(1),

    /**
     * Неопределенная ошибка.
     */
    UNKNOWN_ERROR(2),

    /**
     * Экспорт не поддерживается.
     */
    NOT_IMPLEMENTED(3),

    /**
     * Нет прав на выгрузку.
     */
    NO_RIGHTS(4),

    /**
     * Не подписан документ.
     */
    NO_SIGNATURE(8);

    /**
     * fromValue never returns null. Any code without a matching entry maps to UNKNOWN_ERROR, so
     * fromValue(5) and fromValue(2) both give UNKNOWN_ERROR. Because codes 5 to 7 are unused,
     * NO_SIGNATURE is only reached by 8.
     */
    companion object {

        /**
         * Получить тип ошибки по коду.
         * @param value Код ошибки.
         * @return Тип ошибки.
         */
        @JvmStatic
        fun fromValue(value: Int): RefreshCallbackError = entries.firstOrNull { it.code == value } ?: UNKNOWN_ERROR
    }
}
