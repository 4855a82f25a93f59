/*
 * Dagger factory for NotificationSettingsMapper, which the module builds from the Context and the
 * StabilizationFeature. get resolves both providers and passes them to provideSettingsMapper, and
 * that method calls the module and rejects a null mapper through
 * Preconditions.checkNotNullFromProvides. The mapper is one of the inputs of
 * ProvideSettingsManagerFactory, so resolving the data-layer manager also builds this mapper.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsMapperFactory implements Factory<NotificationSettingsMapper> {
  private final NotificationSettingsSingletonModule module;

  private final Provider<Context> contextProvider;

  // May yield null: the StabilizationFeature binding is produced without a not-null check and is
  // unscoped, so a null feature is passed straight into the module's provideSettingsMapper.
  private final Provider<StabilizationFeature> stabilizationFeatureProvider;

  public NotificationSettingsSingletonModule_ProvideSettingsMapperFactory(
      NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stabilizationFeatureProvider = stabilizationFeatureProvider;
  }

  @Override
  public NotificationSettingsMapper get() {
    // The provider order matches the module method's parameter order, with the Context first and
    // the feature second.
    return provideSettingsMapper(module, contextProvider.get(), stabilizationFeatureProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsMapperFactory create(
      NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider) {
    return new NotificationSettingsSingletonModule_ProvideSettingsMapperFactory(module, contextProvider, stabilizationFeatureProvider);
  }

  public static NotificationSettingsMapper provideSettingsMapper(
      NotificationSettingsSingletonModule instance,
      Context context,
      StabilizationFeature stabilizationFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsMapper(context, stabilizationFeature));
  }
}
