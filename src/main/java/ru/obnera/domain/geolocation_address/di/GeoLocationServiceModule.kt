/*
 * Dagger module that chains the geolocation bindings. The GeolocationService wrapper feeds the
 * AddressFacade and UserMovementFacade wrappers, those feed the repository, and the repository
 * feeds the command wrapper. All five bindings carry GeoLocationServiceScope, so Dagger makes each
 * one once per component.
 */
package ru.obnera.domain.geolocation_address.di

import dagger.Module
import dagger.Provides
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapperImpl
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepository
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepositoryImpl
import ru.gardetra.sbis.address_chooser.generated.AddressFacade
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.geolocation.generated.GeolocationService
import ru.gardetra.sbis.geolocation.generated.UserMovementFacade

@Module
class GeoLocationServiceModule {

    /**
     * The instance() call sits inside the lambda given to DependencyProvider.create, so providing
     * this binding does not itself call GeolocationService.
     */
    @GeoLocationServiceScope
    @Provides
    internal fun provideGeolocationService(): DependencyProvider<GeolocationService> =
        DependencyProvider.create { GeolocationService.instance() }

    /**
     * Each facade lambda calls service.get() and then asks the service for its facade, so a facade
     * is reached only through the service wrapper, never held directly by the module.
     */
    @GeoLocationServiceScope
    @Provides
    internal fun provideManager(service: DependencyProvider<GeolocationService>): DependencyProvider<AddressFacade> =
        DependencyProvider.create { service.get().getAddressFacade() }

    @GeoLocationServiceScope
    @Provides
    internal fun provideUserMovementFacade(service: DependencyProvider<GeolocationService>): DependencyProvider<UserMovementFacade> =
        DependencyProvider.create { service.get().getUserMovementFacade() }

    @GeoLocationServiceScope
    @Provides
    internal fun provideRepository(
        manager: DependencyProvider<AddressFacade>,
        userMovementFacade: DependencyProvider<UserMovementFacade>
    ): GeoLocationServiceRepository = GeoLocationServiceRepositoryImpl(manager, userMovementFacade)

    @GeoLocationServiceScope
    @Provides
    internal fun provideGeoLocationAddressCommandWrapper(repository: GeoLocationServiceRepository): GeoLocationServiceCommandWrapper =
        GeoLocationServiceCommandWrapperImpl(repository)
}
