/*
 * Dagger factory for the DependencyProvider<SettingsController> binding, which the module builds
 * without arguments. get forwards to provideSettingsController, and that static method passes the
 * module's result through Preconditions.checkNotNullFromProvides, so a null wrapper fails at once.
 * As with the PushService binding, the graph hands out the wrapper rather than the controller
 * itself.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.settings.generated.SettingsController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsControllerFactory implements Factory<DependencyProvider<SettingsController>> {
  private final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvideSettingsControllerFactory(
      NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SettingsController> get() {
    return provideSettingsController(module);
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsControllerFactory create(
      NotificationSettingsSingletonModule module) {
    return new NotificationSettingsSingletonModule_ProvideSettingsControllerFactory(module);
  }

  // Callable without a factory instance; it needs only the module.
  public static DependencyProvider<SettingsController> provideSettingsController(
      NotificationSettingsSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsController());
  }
}
