/*
 * Factory for the DependencyProvider<Utils> binding. It calls the module's provideManager$brand
 * and rejects a null result. ScopeMetadata records UtilsScope as its scope.
 */
package ru.obnera.domain.utils.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.Utils;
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
public final class UtilsModule_ProvideManager$syroria_utils_releaseFactory implements Factory<DependencyProvider<Utils>> {
  public final UtilsModule module;

  public UtilsModule_ProvideManager$syroria_utils_releaseFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<Utils> get() {
    // Nothing is cached here; every get() calls the module method again.
    return provideManager$syroria_utils_release(module);
  }

  public static UtilsModule_ProvideManager$syroria_utils_releaseFactory create(UtilsModule module) {
    return new UtilsModule_ProvideManager$syroria_utils_releaseFactory(module);
  }

  // Static route for callers that already hold the module; a null from the module throws
  // NullPointerException.
  public static DependencyProvider<Utils> provideManager$syroria_utils_release(UtilsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideManager$brand());
  }
}
