package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Состояние отправки пакета логов
 */
@Keep
enum class DeliveryStatus {
    COMPRESSING
}
