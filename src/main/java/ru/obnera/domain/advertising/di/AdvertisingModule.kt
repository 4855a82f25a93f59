/*
 * Wires the advertising chain: the manager provider feeds the repository, and the repository feeds
 * the command wrapper. Each binding carries AdvertisingScope, so one component builds each at most
 * once and reuses it.
 */
package ru.obnera.domain.advertising.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.AdvertisingManager
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapperImpl
import ru.obnera.domain.advertising.command.AdvertisingRepository
import ru.obnera.domain.advertising.command.AdvertisingRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
class AdvertisingModule {

    @AdvertisingScope
    @Provides
    fun provideManager(): DependencyProvider<AdvertisingManager> =
        DependencyProvider.create { AdvertisingManager.instance() }

    @AdvertisingScope
    @Provides
    fun provideRepository(manager: DependencyProvider<AdvertisingManager>): AdvertisingRepository =
        AdvertisingRepositoryImpl(manager)

    @AdvertisingScope
    @Provides
    fun provideWrapper(repository: AdvertisingRepository): AdvertisingCommandWrapper =
        AdvertisingCommandWrapperImpl(repository)
}
