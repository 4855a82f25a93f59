/*
 * Chains the city bindings: a provider wrapping CityManager.instance() feeds the repository, which
 * feeds the command wrapper. All three are scoped, so the wrapper and direct callers of one
 * component share one repository.
 */
package ru.obnera.domain.city.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.CityManager
import ru.obnera.domain.city.command.CityCommandWrapper
import ru.obnera.domain.city.command.CityCommandWrapperImpl
import ru.obnera.domain.city.command.CityRepository
import ru.obnera.domain.city.command.CityRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Провайдер DI-объектов фичи городов.
 */
@Module
internal class CityModule {

    @CityScope
    @Provides
    internal fun provideManager(): DependencyProvider<CityManager> =
        DependencyProvider.create { CityManager.instance() }

    @CityScope
    @Provides
    internal fun provideRepository(manager: DependencyProvider<CityManager>): CityRepository =
        CityRepositoryImpl(manager)

    @CityScope
    @Provides
    internal fun provideWrapper(repository: CityRepository): CityCommandWrapper =
        CityCommandWrapperImpl(repository)
}
