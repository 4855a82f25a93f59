/*
 * Dagger factory that asks the module for a kotlin.Lazy around
 * NotificationSettingsTypeServiceWrapper, built for one NotificationTypeData. Its output type
 * matches the serviceWrapperProvider that the ComponentViewModel factory consumes, so the wrapper
 * reaches the view model as a Lazy handle. Each get() reads the type data and calls
 * provideServiceWrapper again. The static helper turns a null Lazy into a NullPointerException.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends NotificationSettingsTypeServiceWrapper>> {
  private final NotificationSettingsTypeSectionModule module;

  // The notification type the section shows; the module receives it to build the wrapper for that
  // type.
  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory(NotificationSettingsTypeSectionModule module,
      Provider<NotificationTypeData> typeDataProvider) {
    this.module = module;
    this.typeDataProvider = typeDataProvider;
  }

  @Override
  public Lazy<? extends NotificationSettingsTypeServiceWrapper> get() {
    // Only the Lazy handle itself is null-checked; what its value holds is left to the module.
    return provideServiceWrapper(module, typeDataProvider.get());
  }

  public static NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory create(NotificationSettingsTypeSectionModule module,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory(module, typeDataProvider);
  }

  public static Lazy<? extends NotificationSettingsTypeServiceWrapper> provideServiceWrapper(NotificationSettingsTypeSectionModule instance,
      NotificationTypeData typeData) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(typeData));
  }
}
