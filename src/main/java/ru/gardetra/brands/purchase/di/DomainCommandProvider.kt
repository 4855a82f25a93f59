package ru.gardetra.brands.purchase.di

import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.syroria.purchase_carousel.PurchaseCarouselCommandProvider

/**
 * Команды доменного слоя для экрана покупок.
 */
data class DomainCommandProvider(
    val purchaseCommandProvider: PurchaseCommandProvider,
    val purchaseCarouselCommandProvider: PurchaseCarouselCommandProvider,
    val companyCommandProvider: CompanyCommandProvider
)
