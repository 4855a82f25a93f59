/*
 * Card bank enum with exhaustive two-way mappings to the platform enum.
 */
package ru.evlaria.user_payment.model

import ru.evlaria.payment.component.generated.PaymentCardBank as GenPaymentCardBank

/**
 * Банк платёжной карты
 */
enum class PaymentCardBank {
    UNKNOWN
}

/**
 * If the platform enum gains a constant, this when stops compiling until a matching case is added.
 */
fun GenPaymentCardBank.map(): PaymentCardBank = when (this) {
    GenPaymentCardBank.UNKNOWN -> PaymentCardBank.UNKNOWN
}

fun PaymentCardBank.map(): GenPaymentCardBank = when (this) {
    PaymentCardBank.UNKNOWN -> GenPaymentCardBank.UNKNOWN
}
