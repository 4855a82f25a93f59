/*
 * Dagger Factory for the address geolocation command wrapper. Each get() pulls a repository from
 * repositoryProvider and passes it to GeoLocationServiceModule's
 * provideGeoLocationAddressCommandWrapper$brand.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepository;
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$syroria_geolocation_address_releaseFactory implements Factory<GeoLocationServiceCommandWrapper> {
  private final GeoLocationServiceModule module;

  // Queried on every get(); the factory itself stores no repository.
  private final Provider<GeoLocationServiceRepository> repositoryProvider;

  public GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$syroria_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<GeoLocationServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeoLocationServiceCommandWrapper get() {
    // The factory does no caching: calling get() twice runs the module method twice.
    return provideGeoLocationAddressCommandWrapper$syroria_geolocation_address_release(module, repositoryProvider.get());
  }

  // Only stores its arguments; no repository is fetched until get().
  public static GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$syroria_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<GeoLocationServiceRepository> repositoryProvider) {
    return new GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$syroria_geolocation_address_releaseFactory(module, repositoryProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
  // callers receive a non-null wrapper.
  public static GeoLocationServiceCommandWrapper provideGeoLocationAddressCommandWrapper$syroria_geolocation_address_release(GeoLocationServiceModule instance, GeoLocationServiceRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationAddressCommandWrapper$brand(repository));
  }
}
