/*
 * Receipt adding failures: the receipt is a duplicate, or it was not found.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class AddReceiptExceptionStatusCode {
    RECEIPT_DUPLICATE,
    RECEIPT_NOT_FOUND
}
