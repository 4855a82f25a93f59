/*
 * Lists the card kinds a PaymentCard can carry; FAST_PAYMENT_SYSTEM is the card's default type.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
enum class PaymentCardType {
    FAST_PAYMENT_SYSTEM,
    VISA,
    MASTERCARD,
    MAESTRO,
    MIR,
    OTHER
}
