/*
 * Wires the applicable-company feature. A manager provider feeds the repository, and the
 * repository feeds the command wrapper; the filter is made fresh on each request.
 */
package ru.obnera.domain.applyable_company.di

import dagger.Module
import dagger.Provides
import ru.obnera.domain.applyable_company.command.ApplyableCompanyCommandWrapper
import ru.obnera.domain.applyable_company.command.ApplyableCompanyCommandWrapperImpl
import ru.obnera.domain.applyable_company.command.ApplyableCompanyFilter
import ru.obnera.domain.applyable_company.command.ApplyableCompanyRepository
import ru.obnera.domain.applyable_company.command.ApplyableCompanyRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyManager

@Module
class ApplyableCompanyModule {

    /**
     * Scoped, so one component keeps a single manager provider; ApplyableCompanyManager.instance()
     * is passed as a lambda to DependencyProvider.create rather than called here.
     */
    @ApplyableCompanyScope
    @Provides
    fun provideManager(): DependencyProvider<ApplyableCompanyManager> =
        DependencyProvider.create { ApplyableCompanyManager.instance() }

    @ApplyableCompanyScope
    @Provides
    fun provideRepository(manager: DependencyProvider<ApplyableCompanyManager>): ApplyableCompanyRepository =
        ApplyableCompanyRepositoryImpl(manager)

    /**
     * Scoped like the repository it receives, so one component hands out the same wrapper on every
     * getWrapper().
     */
    @ApplyableCompanyScope
    @Provides
    fun provideWrapper(repository: ApplyableCompanyRepository): ApplyableCompanyCommandWrapper =
        ApplyableCompanyCommandWrapperImpl(repository)

    /**
     * Unscoped: every injection or getter call builds a new default filter, so one caller's edits
     * never reach another's filter.
     */
    @Provides
    fun provideFilter(): ApplyableCompanyFilter = ApplyableCompanyFilter()
}
