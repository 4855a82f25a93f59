/*
 * Dagger factory for the FragmentContainerIdProvider binding, with no inputs beyond the module.
 * The instance get and the static create both lead to provideContainerIdProvider, which calls the
 * module method and passes the result through Preconditions.checkNotNullFromProvides, so a null
 * from the module throws instead of entering the graph. The PerApp scope metadata lets the
 * component cache one result, while the factory itself calls the module on every get.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory implements Factory<FragmentContainerIdProvider> {
  private final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory(
      NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  @Override
  public FragmentContainerIdProvider get() {
    return provideContainerIdProvider(module);
  }

  public static NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory create(
      NotificationSettingsSingletonModule module) {
    return new NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory(module);
  }

  public static FragmentContainerIdProvider provideContainerIdProvider(
      NotificationSettingsSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContainerIdProvider());
  }
}
