package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Код ошибки операции с файлом.
 */
@Keep
enum class OperationErrorCode {
    /**
     * нет интернета
     */
    NO_INTERNET,
    /**
     * сервис печати pdf не отвечает
     */
    PDF_PRINT_SERVICE_NOT_RESPONDING,
    /**
     * неверный пароль расшифровки
     */
    INCORRECT_DECRYPTION_PASSWORD,
    /**
     * расшифровка требует проверки сертификата
     */
    SERT_VERIFICATION,
    /**
     * ошибка сервера
     */
    SERVER_ERROR,
    /**
     * сервис недоступен
     */
    SERVICE_UNAVAIBLE
}
