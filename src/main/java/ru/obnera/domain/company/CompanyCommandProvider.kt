/*
 * Adds direct access to the company repository on top of the filter and command wrapper that
 * FilterCommandWrapperProvider supplies.
 */
package ru.obnera.domain.company

import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.company.command.CompanyRepository
import ru.obnera.models.model.CompanyListFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Интерфейс провайдера комманд для CRUD-операций с компанией
 */
@Suppress("UnknownLibMethodNullability")
interface CompanyCommandProvider :
    FilterCommandWrapperProvider<CompanyCommandWrapper, CompanyListFilter> {
    /**
     * In CompanyPlugin this getter reads the repository from the Dagger component on every access.
     */
    val repository: CompanyRepository
}
