/*
 * Dagger Factory for the DependencyProvider of GeolocationService. get() needs only the module and
 * returns what its provideGeolocationService$brand yields.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.geolocation.generated.GeolocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoLocationServiceModule_ProvideGeolocationService$syroria_geolocation_address_releaseFactory implements Factory<DependencyProvider<GeolocationService>> {
  private final GeoLocationServiceModule module;

  public GeoLocationServiceModule_ProvideGeolocationService$syroria_geolocation_address_releaseFactory(GeoLocationServiceModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<GeolocationService> get() {
    // Runs the module method on every call; the factory keeps no instance between calls.
    return provideGeolocationService$syroria_geolocation_address_release(module);
  }

  // Stores the module only; nothing is built until get().
  public static GeoLocationServiceModule_ProvideGeolocationService$syroria_geolocation_address_releaseFactory create(GeoLocationServiceModule module) {
    return new GeoLocationServiceModule_ProvideGeolocationService$syroria_geolocation_address_releaseFactory(module);
  }

  // A null from the module is turned into a NullPointerException by checkNotNullFromProvides, so
  // every caller gets a non-null DependencyProvider.
  public static DependencyProvider<GeolocationService> provideGeolocationService$syroria_geolocation_address_release(GeoLocationServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeolocationService$brand());
  }
}
