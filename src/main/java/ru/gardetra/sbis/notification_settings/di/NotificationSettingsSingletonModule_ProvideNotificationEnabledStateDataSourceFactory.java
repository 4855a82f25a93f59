/*
 * Dagger factory that turns the data-layer NotificationSettingsManager into a
 * NotificationEnabledStateDataSource. get first resolves the manager from managerProvider, which
 * may build the manager and everything it depends on. It then hands the module and the manager to
 * provideNotificationEnabledStateDataSource, which calls the module and fails with an exception on
 * a null result via Preconditions.checkNotNullFromProvides. The component exposes the finished
 * source through getNotificationEnabledStateDataSource.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory implements Factory<NotificationEnabledStateDataSource> {
  private final NotificationSettingsSingletonModule module;

  // Written with its full package because a second NotificationSettingsManager type exists in the
  // ui.main_screen.data package; this field holds the data package's manager.
  private final Provider<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> managerProvider;

  public NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory(
      NotificationSettingsSingletonModule module,
      Provider<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationEnabledStateDataSource get() {
    return provideNotificationEnabledStateDataSource(module, managerProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory create(
      NotificationSettingsSingletonModule module,
      Provider<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> managerProvider) {
    return new NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory(module, managerProvider);
  }

  public static NotificationEnabledStateDataSource provideNotificationEnabledStateDataSource(
      NotificationSettingsSingletonModule instance,
      ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEnabledStateDataSource(manager));
  }
}
