package ru.gardetra.sbis.showcase.review_details.di

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider

/**
 * Провайдеры доменных команд деталей отзыва.
 */
data class DomainCommandProvider(
    val purchaseCommandProvider: PurchaseCommandProvider,
    val reviewCommandProvider: ReviewCommandProvider
)
