/*
 * Dagger factory for NotificationEnabledStateMapper: each get asks contextProvider for the Context
 * and passes it with the module to provideEnabledStateMapper. That method calls the module method
 * and rejects a null result through Preconditions.checkNotNullFromProvides. Because the Context is
 * taken from the provider at each get rather than at construction, the factory can be built before
 * the binding that supplies the Context is ready.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory implements Factory<NotificationEnabledStateMapper> {
  private final NotificationSettingsSingletonModule module;

  // Resolved lazily in get; the factory never stores the Context itself.
  private final Provider<Context> contextProvider;

  public NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory(
      NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationEnabledStateMapper get() {
    return provideEnabledStateMapper(module, contextProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory create(
      NotificationSettingsSingletonModule module,
      Provider<Context> contextProvider) {
    return new NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory(module, contextProvider);
  }

  public static NotificationEnabledStateMapper provideEnabledStateMapper(
      NotificationSettingsSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnabledStateMapper(context));
  }
}
