/*
 * Supplies a CityRepository to the city component. get asks managerProvider for the manager holder
 * and passes it, with the module, to the static provide method. That method calls the module's
 * provideRepository$brand and rejects a null result. create only stores its arguments, so the
 * factory can be wired before anything exists. Nothing is built until get runs.
 */
package ru.obnera.domain.city.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CityManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.city.command.CityCommandWrapper;
import ru.obnera.domain.city.command.CityRepository;

@ScopeMetadata("ru.obnera.domain.city.di.CityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CityModule_ProvideRepository$syroria_city_releaseFactory implements Factory<CityRepository> {
  public final CityModule module;

  public final Provider<DependencyProvider<CityManager>> managerProvider;

  public CityModule_ProvideRepository$syroria_city_releaseFactory(CityModule module, Provider<DependencyProvider<CityManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CityRepository get() {
    return provideRepository$syroria_city_release(module, managerProvider.get());
  }

  public static CityModule_ProvideRepository$syroria_city_releaseFactory create(CityModule module, Provider<DependencyProvider<CityManager>> managerProvider) {
    return new CityModule_ProvideRepository$syroria_city_releaseFactory(module, managerProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
  // repository fails here rather than where it is used.
  public static CityRepository provideRepository$syroria_city_release(CityModule module, DependencyProvider<CityManager> manager) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository$brand(manager));
  }
}
