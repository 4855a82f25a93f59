/*
 * Standalone factory for the city manager binding. Both get() and the static helper call the
 * module's internal provideManager and reject a null result. Nothing is cached here, so each get()
 * asks the module again.
 */
package ru.obnera.domain.city.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CityModule_ProvideManager$syroria_city_releaseFactory implements Factory<DependencyProvider<CityManager>> {
  public final CityModule module;

  public CityModule_ProvideManager$syroria_city_releaseFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CityManager> get() {
    // Delegates to the static helper so the instance and static paths share the same null check.
    return provideManager$syroria_city_release(module);
  }

  public static CityModule_ProvideManager$syroria_city_releaseFactory create(CityModule module) {
    return new CityModule_ProvideManager$syroria_city_releaseFactory(module);
  }

  // Static, so code holding only a module can obtain the binding without creating a factory.
  public static DependencyProvider<CityManager> provideManager$syroria_city_release(CityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideManager$brand());
  }
}
