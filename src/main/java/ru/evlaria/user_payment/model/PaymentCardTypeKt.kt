/*
 * Two exhaustive when mappings between the generated and app card types, pairing constants of the
 * same name. Neither has an else branch. Adding a constant to either enum therefore fails
 * compilation until both mappings are updated. A round trip returns the original constant.
 */
@file:JvmName("PaymentCardTypeKt")

package ru.evlaria.user_payment.model

import ru.evlaria.payment.component.generated.PaymentCardType as GenPaymentCardType

fun GenPaymentCardType.map(): PaymentCardType = when (this) {
    GenPaymentCardType.MAESTRO -> PaymentCardType.MAESTRO
    GenPaymentCardType.MASTERCARD -> PaymentCardType.MASTERCARD
    GenPaymentCardType.MIR -> PaymentCardType.MIR
    GenPaymentCardType.VISA -> PaymentCardType.VISA
    GenPaymentCardType.FAST_PAYMENT_SYSTEM -> PaymentCardType.FAST_PAYMENT_SYSTEM
    GenPaymentCardType.OTHER -> PaymentCardType.OTHER
}

fun PaymentCardType.map(): GenPaymentCardType = when (this) {
    PaymentCardType.MAESTRO -> GenPaymentCardType.MAESTRO
    PaymentCardType.MASTERCARD -> GenPaymentCardType.MASTERCARD
    PaymentCardType.MIR -> GenPaymentCardType.MIR
    PaymentCardType.VISA -> GenPaymentCardType.VISA
    PaymentCardType.FAST_PAYMENT_SYSTEM -> GenPaymentCardType.FAST_PAYMENT_SYSTEM
    PaymentCardType.OTHER -> GenPaymentCardType.OTHER
}
