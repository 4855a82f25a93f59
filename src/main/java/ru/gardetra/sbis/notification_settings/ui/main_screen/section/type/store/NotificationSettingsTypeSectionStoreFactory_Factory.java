/*
 * Builds NotificationSettingsTypeSectionStoreFactory for Dagger from a StoreFactory, a
 * NotificationSettingsManager and a ComponentViewModel over UniversalBindingItem, Filter and
 * ViewModel. It follows the same pattern as the main-section store factory factory but takes the
 * list view model in place of NotificationTypeData. The constructor only keeps providers; get()
 * resolves them, and newInstance calls the constructor.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.crud3.ComponentViewModel;
import ru.gardetra.sbis.notices.settings.generated.Filter;
import ru.gardetra.sbis.notices.settings.generated.ViewModel;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

/**
 * No scope name here, so this binding is unscoped, even though the type-section module factories
 * producing the same input types are tagged NotificationSettingsTypeSectionScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionStoreFactory_Factory implements Factory<NotificationSettingsTypeSectionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  // Its type must match exactly what
  // NotificationSettingsTypeSectionModule_ProvideComponentViewModelFactory produces, including all
  // three type arguments, for Dagger to connect them.
  private final Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> componentViewModelProvider;

  public NotificationSettingsTypeSectionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> componentViewModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.componentViewModelProvider = componentViewModelProvider;
  }

  @Override
  public NotificationSettingsTypeSectionStoreFactory get() {
    // Each call yields a new store factory, with the three arguments resolved in constructor
    // order.
    return newInstance(storeFactoryProvider.get(), settingsManagerProvider.get(), componentViewModelProvider.get());
  }

  public static NotificationSettingsTypeSectionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> componentViewModelProvider) {
    return new NotificationSettingsTypeSectionStoreFactory_Factory(storeFactoryProvider, settingsManagerProvider, componentViewModelProvider);
  }

  public static NotificationSettingsTypeSectionStoreFactory newInstance(StoreFactory storeFactory,
      NotificationSettingsManager settingsManager,
      ComponentViewModel<UniversalBindingItem, Filter, ViewModel> componentViewModel) {
    return new NotificationSettingsTypeSectionStoreFactory(storeFactory, settingsManager, componentViewModel);
  }
}
