/*
 * Lists the seven states of a sale or booking, kept intact by Keep.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Состояние продажи (записи).
 */
@Keep
enum class SaleState {
    OPENED,

    NOT_CONFIRMED,

    CONFIRMED,

    COMPLETED,

    COMPLETED_WITHOUT_PAYMENT,

    NOT_COME,

    CANCELED
}
