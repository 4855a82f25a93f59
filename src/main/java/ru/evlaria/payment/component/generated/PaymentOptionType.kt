package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
enum class PaymentOptionType {
    SAVED_PAYMENT_CARD,
    WEB_VIEW
}
