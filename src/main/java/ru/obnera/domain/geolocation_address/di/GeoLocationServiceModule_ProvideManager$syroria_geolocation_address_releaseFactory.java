/*
 * Dagger Factory for the AddressFacade wrapper. Each get() takes the GeolocationService
 * DependencyProvider from serviceProvider and gives it to GeoLocationServiceModule's
 * provideManager$brand.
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
import ru.gardetra.sbis.address_chooser.generated.AddressFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoLocationServiceModule_ProvideManager$syroria_geolocation_address_releaseFactory implements Factory<DependencyProvider<AddressFacade>> {
  private final GeoLocationServiceModule module;

  // Yields the service wrapper, not the service; this factory only passes it on and never calls
  // the service itself.
  private final Provider<DependencyProvider<GeolocationService>> serviceProvider;

  public GeoLocationServiceModule_ProvideManager$syroria_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<DependencyProvider<GeolocationService>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DependencyProvider<AddressFacade> get() {
    // serviceProvider.get() runs on every call; the factory caches neither the service wrapper nor
    // the result.
    return provideManager$syroria_geolocation_address_release(module, serviceProvider.get());
  }

  public static GeoLocationServiceModule_ProvideManager$syroria_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<DependencyProvider<GeolocationService>> serviceProvider) {
    return new GeoLocationServiceModule_ProvideManager$syroria_geolocation_address_releaseFactory(module, serviceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise the
  // result is passed through unchanged.
  public static DependencyProvider<AddressFacade> provideManager$syroria_geolocation_address_release(GeoLocationServiceModule instance, DependencyProvider<GeolocationService> service) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$brand(service));
  }
}
