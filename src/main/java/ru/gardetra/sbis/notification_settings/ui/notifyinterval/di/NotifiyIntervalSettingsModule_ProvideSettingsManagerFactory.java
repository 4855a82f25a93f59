/*
 * Dagger factory for the NotificationSettingsManager of the interval screen. On each get it first
 * resolves a NotificationSettingsManagerProvider from the injected Provider, then passes it to the
 * module's provideSettingsManager, which builds the manager from it. Nothing is cached here, so
 * each get resolves the provider and calls the module again. The static provideSettingsManager
 * lets generated code call the module with an argument it has already resolved.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di;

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
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.notifyinterval.di.NotifiyIntervalSettingsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifiyIntervalSettingsModule_ProvideSettingsManagerFactory implements Factory<NotificationSettingsManager> {
  private final NotifiyIntervalSettingsModule module;

  // Resolved inside get and not in the constructor, so the dependency is only obtained when a
  // manager is actually requested.
  private final Provider<NotificationSettingsManagerProvider> providerProvider;

  public NotifiyIntervalSettingsModule_ProvideSettingsManagerFactory(NotifiyIntervalSettingsModule module, Provider<NotificationSettingsManagerProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationSettingsManager get() {
    // The order is fixed: the provider argument must exist before the module can build the manager
    // from it.
    return provideSettingsManager(module, providerProvider.get());
  }

  public static NotifiyIntervalSettingsModule_ProvideSettingsManagerFactory create(NotifiyIntervalSettingsModule module, Provider<NotificationSettingsManagerProvider> providerProvider) {
    return new NotifiyIntervalSettingsModule_ProvideSettingsManagerFactory(module, providerProvider);
  }

  public static NotificationSettingsManager provideSettingsManager(NotifiyIntervalSettingsModule instance, NotificationSettingsManagerProvider provider) {
    // A null manager from the module is rejected here with an exception rather than handed to the
    // store.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(provider));
  }
}
