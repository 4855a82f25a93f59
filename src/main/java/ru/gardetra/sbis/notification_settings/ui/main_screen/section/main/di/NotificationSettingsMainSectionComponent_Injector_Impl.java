/*
 * Implements the section's Injector by forwarding each inject(fragment) call to the controller
 * factory's get(fragment), so the fragment is the only argument supplied at call time. Both static
 * methods wrap a single injector in InstanceFactory, so their providers hand out that same
 * injector on every request. They differ only in the provider type they return.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController_Factory;

@DaggerGenerated
public final class NotificationSettingsMainSectionComponent_Injector_Impl implements NotificationSettingsMainSectionComponent.Injector {
  private final NotificationSettingsMainSectionController_Factory delegateFactory;

  /**
   * Package-private, so outside the package instances come only from the static methods below.
   */
  NotificationSettingsMainSectionComponent_Injector_Impl(NotificationSettingsMainSectionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationSettingsMainSectionController inject(Fragment fragment) {
    // The controller's other dependencies come from the factory given at construction.
    return delegateFactory.get(fragment);
  }

  /**
   * Returns a javax.inject Provider.
   */
  public static Provider<NotificationSettingsMainSectionComponent.Injector> create(NotificationSettingsMainSectionController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsMainSectionComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create but returns a dagger.internal Provider.
   */
  public static dagger.internal.Provider<NotificationSettingsMainSectionComponent.Injector> createFactoryProvider(
      NotificationSettingsMainSectionController_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsMainSectionComponent_Injector_Impl(delegateFactory));
  }
}
