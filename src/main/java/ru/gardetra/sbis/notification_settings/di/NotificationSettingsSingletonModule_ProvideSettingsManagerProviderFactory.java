/*
 * Dagger factory that combines the two NotificationSettingsManager types into one
 * NotificationSettingsManagerProvider. The data-package manager is written with its full package,
 * and the ui.main_screen.data manager is imported by its simple name. get resolves both from their
 * providers and hands them to provideSettingsManagerProvider, which calls the module and rejects a
 * null result via Preconditions.checkNotNullFromProvides. The component exposes the result through
 * getSettingsManagerProvider, and the settings fragment reaches settingsManager through it to call
 * forceUpdateData.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory implements Factory<NotificationSettingsManagerProvider> {
  private final NotificationSettingsSingletonModule module;

  // The data-package manager, as built by ProvideSettingsManagerFactory.
  private final Provider<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> settingsManagerProvider;

  // The ui.main_screen.data manager, passed as the module method's newSettingsManager argument.
  private final Provider<NotificationSettingsManager> newSettingsManagerProvider;

  public NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory(
      NotificationSettingsSingletonModule module,
      Provider<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> settingsManagerProvider,
      Provider<NotificationSettingsManager> newSettingsManagerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
    this.newSettingsManagerProvider = newSettingsManagerProvider;
  }

  @Override
  public NotificationSettingsManagerProvider get() {
    // Both managers are resolved before the module is called, so building the provider also builds
    // both managers.
    return provideSettingsManagerProvider(module, settingsManagerProvider.get(), newSettingsManagerProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory create(
      NotificationSettingsSingletonModule module,
      Provider<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> settingsManagerProvider,
      Provider<NotificationSettingsManager> newSettingsManagerProvider) {
    return new NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory(module, settingsManagerProvider, newSettingsManagerProvider);
  }

  public static NotificationSettingsManagerProvider provideSettingsManagerProvider(
      NotificationSettingsSingletonModule instance,
      ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager settingsManager,
      NotificationSettingsManager newSettingsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManagerProvider(settingsManager, newSettingsManager));
  }
}
