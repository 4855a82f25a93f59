/*
 * Dagger factory for the StabilizationFeature binding, derived from the
 * NotificationSettingsDependency that the component factory binds. get resolves the dependency and
 * calls the module's provideStabilizationFeature. Unlike the mapper and manager factories, it
 * returns the result without Preconditions.checkNotNullFromProvides, and its scope metadata is
 * empty. The binding is therefore nullable and unscoped: the module is called again on every
 * request, and null reaches consumers such as the settings mapper.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory implements Factory<StabilizationFeature> {
  private final NotificationSettingsSingletonModule module;

  private final Provider<NotificationSettingsDependency> dependencyProvider;

  public NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StabilizationFeature get() {
    return provideStabilizationFeature(module, dependencyProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory create(
      NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsDependency> dependencyProvider) {
    return new NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory(module, dependencyProvider);
  }

  public static StabilizationFeature provideStabilizationFeature(
      NotificationSettingsSingletonModule instance,
      NotificationSettingsDependency dependency) {
    // Returned as is, which is why the component's getStabilizationFeature is declared nullable.
    return instance.provideStabilizationFeature(dependency);
  }
}
