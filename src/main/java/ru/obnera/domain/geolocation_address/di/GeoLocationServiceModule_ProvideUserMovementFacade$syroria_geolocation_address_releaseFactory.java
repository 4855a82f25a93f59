/*
 * Dagger Factory for the UserMovementFacade wrapper. Each get() takes the GeolocationService
 * DependencyProvider from serviceProvider and passes it to GeoLocationServiceModule's
 * provideUserMovementFacade$brand. It mirrors the AddressFacade factory and reads the same kind of
 * service provider.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.geolocation.generated.GeolocationService;
import ru.gardetra.sbis.geolocation.generated.UserMovementFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoLocationServiceModule_ProvideUserMovementFacade$syroria_geolocation_address_releaseFactory implements Factory<DependencyProvider<UserMovementFacade>> {
  private final GeoLocationServiceModule module;

  // Supplies the service wrapper, not a facade; the facade is obtained from the service by the
  // module method.
  private final Provider<DependencyProvider<GeolocationService>> serviceProvider;

  public GeoLocationServiceModule_ProvideUserMovementFacade$syroria_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<DependencyProvider<GeolocationService>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DependencyProvider<UserMovementFacade> get() {
    // serviceProvider.get() is called each time, and the factory keeps nothing between calls.
    return provideUserMovementFacade$syroria_geolocation_address_release(module, serviceProvider.get());
  }

  // Only stores the module and the provider.
  public static GeoLocationServiceModule_ProvideUserMovementFacade$syroria_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<DependencyProvider<GeolocationService>> serviceProvider) {
    return new GeoLocationServiceModule_ProvideUserMovementFacade$syroria_geolocation_address_releaseFactory(module, serviceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so the result
  // is always non-null.
  public static DependencyProvider<UserMovementFacade> provideUserMovementFacade$syroria_geolocation_address_release(GeoLocationServiceModule instance, DependencyProvider<GeolocationService> service) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMovementFacade$brand(service));
  }
}
