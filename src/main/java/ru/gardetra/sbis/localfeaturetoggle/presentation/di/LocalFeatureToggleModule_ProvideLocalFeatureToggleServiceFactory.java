/*
 * Supplies LocalFeatureToggleService to the graph by calling the module's
 * provideLocalFeatureToggleService. No scope is applied, so each get calls the module method again
 * and returns whatever it yields.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.di;

import ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalFeatureToggleModule_ProvideLocalFeatureToggleServiceFactory implements Factory<LocalFeatureToggleService> {
  private final LocalFeatureToggleModule module;

  public LocalFeatureToggleModule_ProvideLocalFeatureToggleServiceFactory(LocalFeatureToggleModule module) {
    this.module = module;
  }

  @Override
  public LocalFeatureToggleService get() {
    return provideLocalFeatureToggleService(module);
  }

  // Holds the module instance so that get can call its non-static @Provides method.
  public static LocalFeatureToggleModule_ProvideLocalFeatureToggleServiceFactory create(LocalFeatureToggleModule module) {
    return new LocalFeatureToggleModule_ProvideLocalFeatureToggleServiceFactory(module);
  }

  public static LocalFeatureToggleService provideLocalFeatureToggleService(LocalFeatureToggleModule instance) {
    // checkNotNullFromProvides throws if the @Provides method returned null, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalFeatureToggleService());
  }
}
