package ru.gardetra.showcase.beautymasterdetails.di

import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.favorite_companies.FavoriteCompaniesCommandProvider
import ru.obnera.domain.image.ImageCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider

/**
 * Провайдеры доменных команд деталей мастера.
 */
data class DomainCommandProvider(
    val queueDomainCommandProvider: QueueDomainCommandProvider,
    val companyCommandProvider: CompanyCommandProvider,
    val favoriteCompaniesCommandProvider: FavoriteCompaniesCommandProvider,
    val imageCommandProvider: ImageCommandProvider,
    val cartCommandProvider: CartCommandProvider
)
