/*
 * Supplies the base settings mapper by passing a themed context and the stabilization feature to
 * the module's provideMainMapper method. get resolves both providers on every call and delegates
 * to the static helper, which rejects a null result. On its own this factory builds a new mapper
 * on each get; the component wraps it in a caching provider.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideMainMapperFactory implements Factory<NotificationBaseSettingsMapper> {
  private final NotificationSettingsSingletonModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<StabilizationFeature> stabilizationFeatureProvider;

  public NotificationSettingsSingletonModule_ProvideMainMapperFactory(
      NotificationSettingsSingletonModule module, Provider<SbisThemedContext> contextProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stabilizationFeatureProvider = stabilizationFeatureProvider;
  }

  // Resolves the themed context first and then the stabilization feature, taking each from its
  // provider on every call.
  @Override
  public NotificationBaseSettingsMapper get() {
    return provideMainMapper(module, contextProvider.get(), stabilizationFeatureProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideMainMapperFactory create(
      NotificationSettingsSingletonModule module, Provider<SbisThemedContext> contextProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider) {
    return new NotificationSettingsSingletonModule_ProvideMainMapperFactory(module, contextProvider, stabilizationFeatureProvider);
  }

  // Static, so callers that already hold plain values can skip the providers; a null from the
  // module method throws NullPointerException instead of being returned.
  public static NotificationBaseSettingsMapper provideMainMapper(
      NotificationSettingsSingletonModule instance, SbisThemedContext context,
      StabilizationFeature stabilizationFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainMapper(context, stabilizationFeature));
  }
}
