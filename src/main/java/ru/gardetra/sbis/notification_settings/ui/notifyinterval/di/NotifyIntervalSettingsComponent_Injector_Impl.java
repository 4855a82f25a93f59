/*
 * Implements the component's Injector by delegating to the assisted
 * NotifyIntervalController_Factory: inject hands the fragment to that factory's get and returns
 * the controller it produces. Both static create methods wrap one new Injector instance in an
 * InstanceFactory. Every request for the Injector through that provider therefore returns the same
 * object. The two methods differ only in the Provider type they return, the javax.inject one or
 * Dagger's internal one.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalController;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalController_Factory;

@DaggerGenerated
public final class NotifyIntervalSettingsComponent_Injector_Impl implements NotifyIntervalSettingsComponent.Injector {
  /**
   * Holds the factory that receives the fragment; the Injector adds nothing of its own to the
   * result.
   */
  private final NotifyIntervalController_Factory delegateFactory;

  NotifyIntervalSettingsComponent_Injector_Impl(NotifyIntervalController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotifyIntervalController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<NotifyIntervalSettingsComponent.Injector> create(
      NotifyIntervalController_Factory delegateFactory) {
    // InstanceFactory always hands back this single instance, so the Injector is shared by
    // everyone who asks for it.
    return InstanceFactory.create(new NotifyIntervalSettingsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotifyIntervalSettingsComponent.Injector> createFactoryProvider(
      NotifyIntervalController_Factory delegateFactory) {
    return InstanceFactory.create(new NotifyIntervalSettingsComponent_Injector_Impl(delegateFactory));
  }
}
