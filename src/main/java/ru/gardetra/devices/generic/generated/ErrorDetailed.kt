package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Содержит расширенную информацию о ошибке
 */
@Keep
data class ErrorDetailed(

        /**
         * Код ошибки.
         */
        var errorCode: Int,

        /**
         * Описание ошибки.
         */
        var errorDescription: String?,

        /**
         * Расширенная информация по ошибке.
         */
        var additionalInfo: String? = null
)
