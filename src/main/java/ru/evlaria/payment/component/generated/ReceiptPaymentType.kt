/*
 * Two receipt payment methods: full payment or full prepayment.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
enum class ReceiptPaymentType {
    PAY_METHOD_FULL,
    PAY_METHOD_PREPAYMENT_FULL
}
