/*
 * Builds NotificationSettingsMainSectionStoreFactory for Dagger from three providers: a
 * StoreFactory, a NotificationSettingsManager and the screen's NotificationTypeData. The
 * constructor only keeps the providers, so nothing is resolved until get() runs. get() then pulls
 * one value from each provider and hands them to newInstance, which calls the constructor
 * directly. create() builds this factory from the same providers.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionStoreFactory_Factory implements Factory<NotificationSettingsMainSectionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsMainSectionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.typeDataProvider = typeDataProvider;
  }

  @Override
  public NotificationSettingsMainSectionStoreFactory get() {
    // Providers are read in constructor-parameter order, and each call makes a new store factory
    // object. Any sharing of the arguments comes from the providers, not from this class.
    return newInstance(storeFactoryProvider.get(), settingsManagerProvider.get(), typeDataProvider.get());
  }

  public static NotificationSettingsMainSectionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsMainSectionStoreFactory_Factory(storeFactoryProvider, settingsManagerProvider, typeDataProvider);
  }

  public static NotificationSettingsMainSectionStoreFactory newInstance(StoreFactory storeFactory,
      NotificationSettingsManager settingsManager, NotificationTypeData typeData) {
    return new NotificationSettingsMainSectionStoreFactory(storeFactory, settingsManager, typeData);
  }
}
