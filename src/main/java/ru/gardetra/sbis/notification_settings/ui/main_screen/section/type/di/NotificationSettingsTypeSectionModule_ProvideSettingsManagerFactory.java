/*
 * Dagger factory for the NotificationSettingsManager used in the type section. get() fetches a
 * NotificationSettingsManagerProvider and lets the module's provideSettingsManager derive the
 * manager from it. The result has the same type that
 * NotificationSettingsTypeSectionStoreFactory_Factory takes as its settings manager. The binding
 * is marked NotificationSettingsTypeSectionScope, and the static helper refuses a null manager.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideSettingsManagerFactory implements Factory<NotificationSettingsManager> {
  private final NotificationSettingsTypeSectionModule module;

  // Yields the manager provider object, not the manager; the manager itself is obtained from it
  // only inside the module.
  private final Provider<NotificationSettingsManagerProvider> managerProviderProvider;

  public NotificationSettingsTypeSectionModule_ProvideSettingsManagerFactory(NotificationSettingsTypeSectionModule module,
      Provider<NotificationSettingsManagerProvider> managerProviderProvider) {
    this.module = module;
    this.managerProviderProvider = managerProviderProvider;
  }

  @Override
  public NotificationSettingsManager get() {
    return provideSettingsManager(module, managerProviderProvider.get());
  }

  public static NotificationSettingsTypeSectionModule_ProvideSettingsManagerFactory create(NotificationSettingsTypeSectionModule module,
      Provider<NotificationSettingsManagerProvider> managerProviderProvider) {
    return new NotificationSettingsTypeSectionModule_ProvideSettingsManagerFactory(module, managerProviderProvider);
  }

  public static NotificationSettingsManager provideSettingsManager(NotificationSettingsTypeSectionModule instance,
      NotificationSettingsManagerProvider managerProvider) {
    // Throws NullPointerException if the module hands back null, so code receiving the manager can
    // rely on it being present.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(managerProvider));
  }
}
