/*
 * Adapts NotificationSettingsTypeSectionController_Factory to the
 * NotificationSettingsTypeSectionComponent.Injector interface, so a caller holding only the
 * Injector can obtain a controller for a fragment. Each inject call delegates to the wrapped
 * factory's get(Fragment).
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController_Factory;

@DaggerGenerated
public final class NotificationSettingsTypeSectionComponent_Injector_Impl implements NotificationSettingsTypeSectionComponent.Injector {
  private final NotificationSettingsTypeSectionController_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances through create or
   * createFactoryProvider.
   */
  NotificationSettingsTypeSectionComponent_Injector_Impl(NotificationSettingsTypeSectionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Returns a new controller on each call rather than filling fields of the fragment.
   */
  @Override
  public NotificationSettingsTypeSectionController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<NotificationSettingsTypeSectionComponent.Injector> create(NotificationSettingsTypeSectionController_Factory delegateFactory) {
    // InstanceFactory wraps one Impl object, so every get() on the returned provider yields that
    // same injector. createFactoryProvider does the same but returns dagger.internal.Provider.
    return InstanceFactory.create(new NotificationSettingsTypeSectionComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationSettingsTypeSectionComponent.Injector> createFactoryProvider(
      NotificationSettingsTypeSectionController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsTypeSectionComponent_Injector_Impl(delegateFactory));
  }
}
