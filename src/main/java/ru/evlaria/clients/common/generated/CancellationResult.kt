package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Результат отмены бронирования
 */
@Keep
data class CancellationResult (

        /** Статус отмены */
        var result: CancellationStatus = CancellationStatus.SUCCESS,

        /** Телефон заведения */
        var companyPhoneNumber: Phone? = null,
) {

}
