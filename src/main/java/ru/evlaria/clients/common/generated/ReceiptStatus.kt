/*
 * Lists three receipt states: pending, proceeded, or not received and not found.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class ReceiptStatus {
    PENDING,
    PROCEEDED,
    NOT_RECEIVED_NOT_FOUND
}
