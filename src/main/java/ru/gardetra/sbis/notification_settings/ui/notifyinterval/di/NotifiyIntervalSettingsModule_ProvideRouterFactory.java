/*
 * Dagger factory that supplies the router of the notify-interval screen by asking the stored
 * module for it. Every get calls the module again, and this class keeps no result of its own. The
 * static provideRouter does the actual work, so generated component code can call it with a module
 * instance and skip building a factory.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.notifyinterval.di.NotifiyIntervalSettingsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifiyIntervalSettingsModule_ProvideRouterFactory implements Factory<NotifyIntervalRouter> {
  // The module instance that every get delegates to, fixed for the factory's lifetime.
  private final NotifiyIntervalSettingsModule module;

  public NotifiyIntervalSettingsModule_ProvideRouterFactory(NotifiyIntervalSettingsModule module) {
    this.module = module;
  }

  @Override
  public NotifyIntervalRouter get() {
    return provideRouter(module);
  }

  public static NotifiyIntervalSettingsModule_ProvideRouterFactory create(NotifiyIntervalSettingsModule module) {
    return new NotifiyIntervalSettingsModule_ProvideRouterFactory(module);
  }

  public static NotifyIntervalRouter provideRouter(NotifiyIntervalSettingsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing router fails here
    // instead of later inside the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
