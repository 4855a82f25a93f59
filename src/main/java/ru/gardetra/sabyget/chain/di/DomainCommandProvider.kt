package ru.gardetra.sabyget.chain.di

import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider

/**
 * Команды доменного слоя для экрана сети компаний.
 */
data class DomainCommandProvider(
    val cityCommandProvider: CityCommandProvider,
    val companyCommandProvider: CompanyCommandProvider
)
