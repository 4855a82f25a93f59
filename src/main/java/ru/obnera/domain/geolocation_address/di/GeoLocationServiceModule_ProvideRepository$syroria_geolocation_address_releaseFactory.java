/*
 * Dagger Factory for the address geolocation repository. Each get() resolves the AddressFacade and
 * UserMovementFacade wrappers from their providers. It passes them, in that order, to
 * GeoLocationServiceModule's provideRepository$brand and returns the repository unchanged when it
 * is not null.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.address_chooser.generated.AddressFacade;
import ru.gardetra.sbis.geolocation.generated.UserMovementFacade;
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoLocationServiceModule_ProvideRepository$syroria_geolocation_address_releaseFactory implements Factory<GeoLocationServiceRepository> {
  private final GeoLocationServiceModule module;

  // Source of the AddressFacade wrapper that the repository uses for address lookups.
  private final Provider<DependencyProvider<AddressFacade>> managerProvider;

  private final Provider<DependencyProvider<UserMovementFacade>> userMovementFacadeProvider;

  public GeoLocationServiceModule_ProvideRepository$syroria_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<DependencyProvider<AddressFacade>> managerProvider, Provider<DependencyProvider<UserMovementFacade>> userMovementFacadeProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.userMovementFacadeProvider = userMovementFacadeProvider;
  }

  @Override
  public GeoLocationServiceRepository get() {
    // Both providers are queried on each call, manager before userMovementFacade; the factory
    // stores neither result.
    return provideRepository$syroria_geolocation_address_release(module, managerProvider.get(), userMovementFacadeProvider.get());
  }

  // Only records the module and the two providers; resolution waits for get().
  public static GeoLocationServiceModule_ProvideRepository$syroria_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<DependencyProvider<AddressFacade>> managerProvider, Provider<DependencyProvider<UserMovementFacade>> userMovementFacadeProvider) {
    return new GeoLocationServiceModule_ProvideRepository$syroria_geolocation_address_releaseFactory(module, managerProvider, userMovementFacadeProvider);
  }

  // checkNotNullFromProvides throws NullPointerException on a null from the module, so a returned
  // repository is never null.
  public static GeoLocationServiceRepository provideRepository$syroria_geolocation_address_release(GeoLocationServiceModule instance, DependencyProvider<AddressFacade> manager, DependencyProvider<UserMovementFacade> userMovementFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(manager, userMovementFacade));
  }
}
