/*
 * Dagger factory that returns the MVIKotlin StoreFactory declared by the interval-settings module.
 * Each get calls the module method again through the static provideStoreFactory, which generated
 * code may also call directly with a module instance.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.notifyinterval.di.NotifiyIntervalSettingsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifiyIntervalSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NotifiyIntervalSettingsModule module;

  public NotifiyIntervalSettingsModule_ProvideStoreFactoryFactory(NotifiyIntervalSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static NotifiyIntervalSettingsModule_ProvideStoreFactoryFactory create(NotifiyIntervalSettingsModule module) {
    return new NotifiyIntervalSettingsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NotifiyIntervalSettingsModule instance) {
    // Throws when the module returns null, so a store is never built with a missing StoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
