package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Ошибка облака при синхронизации.
 */
@Keep
enum class CloudErrorCode {
    NETWORK_ERROR,

    SERVICE_UNAVALIABLE
}
