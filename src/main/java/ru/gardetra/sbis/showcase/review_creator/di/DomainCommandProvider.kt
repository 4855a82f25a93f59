package ru.gardetra.sbis.showcase.review_creator.di

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider

/**
 * Провайдеры доменных команд создания отзыва.
 */
data class DomainCommandProvider(
    val reviewCommandProvider: ReviewCommandProvider,
    val paymentCommandProvider: PaymentCommandProvider
)
