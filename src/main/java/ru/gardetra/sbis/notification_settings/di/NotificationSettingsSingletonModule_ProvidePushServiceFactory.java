/*
 * Dagger factory for the DependencyProvider<PushService> binding. get delegates to
 * providePushService, which calls the module method and rejects a null wrapper through
 * Preconditions.checkNotNullFromProvides. Only the wrapper is created here; callers such as the
 * settings fragment call get on it each time they need the PushService. The same binding also
 * feeds provideSettingsManager as its controller argument.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.push.generated.PushService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvidePushServiceFactory implements Factory<DependencyProvider<PushService>> {
  private final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvidePushServiceFactory(
      NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PushService> get() {
    return providePushService(module);
  }

  public static NotificationSettingsSingletonModule_ProvidePushServiceFactory create(
      NotificationSettingsSingletonModule module) {
    return new NotificationSettingsSingletonModule_ProvidePushServiceFactory(module);
  }

  public static DependencyProvider<PushService> providePushService(
      NotificationSettingsSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushService());
  }
}
