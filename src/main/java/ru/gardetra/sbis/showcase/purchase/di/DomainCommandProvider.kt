package ru.gardetra.sbis.showcase.purchase.di

import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.syroria.purchase_carousel.PurchaseCarouselCommandProvider

/**
 * Провайдеры доменных команд фичи покупок.
 */
data class DomainCommandProvider(
    val purchaseCommandProvider: PurchaseCommandProvider,
    val purchaseCarouselCommandProvider: PurchaseCarouselCommandProvider,
    val companyCommandProvider: CompanyCommandProvider
)
