/*
 * Mirrors the generated card type constant for constant through the maps in PaymentCardTypeKt.
 */
package ru.evlaria.user_payment.model

/**
 * Тип платёжной карты
 */
enum class PaymentCardType {
    MAESTRO,
    MASTERCARD,
    MIR,
    VISA,
    FAST_PAYMENT_SYSTEM,
    OTHER
}
