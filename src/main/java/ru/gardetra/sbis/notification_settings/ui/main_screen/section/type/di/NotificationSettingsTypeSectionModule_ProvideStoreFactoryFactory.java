/*
 * Dagger factory for the MVIKotlin StoreFactory of the type section. It has no provider
 * dependencies: get() just calls the module's provideStoreFactory through the static helper, which
 * throws NullPointerException on a null result. The binding carries
 * NotificationSettingsTypeSectionScope, but this class keeps no instance, so each get() asks the
 * module again.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NotificationSettingsTypeSectionModule module;

  public NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory(NotificationSettingsTypeSectionModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  // Needs only the module instance, since provideStoreFactory takes no arguments.
  public static NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory create(NotificationSettingsTypeSectionModule module) {
    return new NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NotificationSettingsTypeSectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
