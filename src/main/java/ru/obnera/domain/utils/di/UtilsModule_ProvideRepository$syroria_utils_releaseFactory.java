/*
 * Factory for UtilsRepository. It keeps the module and a provider of the DependencyProvider<Utils>
 * handle. On each get() it fetches that handle, passes it to provideRepository$brand and rejects a
 * null result.
 */
package ru.obnera.domain.utils.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.Utils;
import ru.obnera.domain.utils.command.UtilsRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.obnera.domain.utils.di.UtilsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideRepository$syroria_utils_releaseFactory implements Factory<UtilsRepository> {
  public final UtilsModule module;

  // This javax.inject.Provider is resolved only inside get(), so the manager is not fetched when
  // the factory is built.
  public final Provider<DependencyProvider<Utils>> managerProvider;

  public UtilsModule_ProvideRepository$syroria_utils_releaseFactory(UtilsModule module,
      Provider<DependencyProvider<Utils>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UtilsRepository get() {
    // Nothing is cached: each call fetches the manager again and builds a repository through the
    // module anew.
    return provideRepository$syroria_utils_release(module, managerProvider.get());
  }

  public static UtilsModule_ProvideRepository$syroria_utils_releaseFactory create(UtilsModule module,
      Provider<DependencyProvider<Utils>> managerProvider) {
    return new UtilsModule_ProvideRepository$syroria_utils_releaseFactory(module, managerProvider);
  }

  // Static route that takes an already resolved manager instead of its provider; a null from the
  // module throws NullPointerException.
  public static UtilsRepository provideRepository$syroria_utils_release(UtilsModule module,
      DependencyProvider<Utils> manager) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository$brand(manager));
  }
}
