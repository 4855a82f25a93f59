/*
 * Three constants: NETWORK_ERROR, ACCESS_DENIED and UNKNOWN_ERROR, with ordinals 0 to 2.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Статус ошибки обновления регламентов.
 */
@Keep
enum class RegulationExceptionStatus {
    NETWORK_ERROR,
    ACCESS_DENIED,
    UNKNOWN_ERROR
}
