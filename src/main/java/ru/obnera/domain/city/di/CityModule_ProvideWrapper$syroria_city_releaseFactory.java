/*
 * Supplies a CityCommandWrapper built from a CityRepository. get asks repositoryProvider for the
 * repository, and the static provide method hands it to the module's provideWrapper$brand, then
 * checks the result is not null. The repository is requested on every get call. Whether it is
 * shared therefore depends on the provider given to create; in DaggerCityComponent that provider
 * keeps one instance.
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
public final class CityModule_ProvideWrapper$syroria_city_releaseFactory implements Factory<CityCommandWrapper> {
  public final CityModule module;

  public final Provider<CityRepository> repositoryProvider;

  public CityModule_ProvideWrapper$syroria_city_releaseFactory(CityModule module, Provider<CityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityCommandWrapper get() {
    return provideWrapper$syroria_city_release(module, repositoryProvider.get());
  }

  public static CityModule_ProvideWrapper$syroria_city_releaseFactory create(CityModule module, Provider<CityRepository> repositoryProvider) {
    return new CityModule_ProvideWrapper$syroria_city_releaseFactory(module, repositoryProvider);
  }

  // Returns what the module gives, unchanged. A null from provideWrapper$brand ends in
  // NullPointerException instead of being passed on.
  public static CityCommandWrapper provideWrapper$syroria_city_release(CityModule module, CityRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideWrapper$brand(repository));
  }
}
