/*
 * Ten payment option kinds, ranging from a saved card and wallets to paying on receipt or on
 * visiting.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
enum class PaymentOptionType {
    DEFAULT,
    SAVED_PAYMENT_CARD,
    WEB_VIEW,
    GOOGLE_PAY,
    SBER_PAY,
    QR_PAY,
    FROM_SALARY,
    ON_RECEIPT_CASH,
    ON_RECEIPT_CARD,
    COURSE_ON_VISITING
}
