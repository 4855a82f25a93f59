/*
 * Produces the notification settings manager. Each get() takes a
 * NotificationSettingsManagerProvider from its provider and calls the module's
 * provideSettingsManager, which reads newSettingsManager from it. The static helper can make the
 * same call with any module and provider, and it enforces a non-null result.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionModule_ProvideSettingsManagerFactory implements Factory<NotificationSettingsManager> {
  private final NotificationSettingsMainSectionModule module;

  // Fetched only in get(), so the manager provider is looked up for every manager request rather
  // than once.
  private final Provider<NotificationSettingsManagerProvider> managerProviderProvider;

  public NotificationSettingsMainSectionModule_ProvideSettingsManagerFactory(NotificationSettingsMainSectionModule module,
      Provider<NotificationSettingsManagerProvider> managerProviderProvider) {
    this.module = module;
    this.managerProviderProvider = managerProviderProvider;
  }

  @Override
  public NotificationSettingsManager get() {
    // Example path: get() fetches the manager provider, then the module reads newSettingsManager
    // from it, then the null check runs.
    return provideSettingsManager(module, managerProviderProvider.get());
  }

  public static NotificationSettingsMainSectionModule_ProvideSettingsManagerFactory create(NotificationSettingsMainSectionModule module,
      Provider<NotificationSettingsManagerProvider> managerProviderProvider) {
    // Each call builds a new factory over the same module and provider.
    return new NotificationSettingsMainSectionModule_ProvideSettingsManagerFactory(module, managerProviderProvider);
  }

  public static NotificationSettingsManager provideSettingsManager(NotificationSettingsMainSectionModule instance,
      NotificationSettingsManagerProvider managerProvider) {
    // checkNotNullFromProvides throws if the module returns null, so callers always receive a
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(managerProvider));
  }
}
