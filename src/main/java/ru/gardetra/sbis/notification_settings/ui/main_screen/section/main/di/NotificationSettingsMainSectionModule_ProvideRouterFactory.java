/*
 * Produces the section router. Each get() takes a FragmentContainerIdProvider from its provider
 * and calls the module's provideRouter, so a new router is built per request. The static
 * provideRouter does the same call without a factory instance and rejects a null result.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionModule_ProvideRouterFactory implements Factory<NotificationSettingsRouter> {
  private final NotificationSettingsMainSectionModule module;

  // Resolved only inside get(), not at construction, so the container id provider is fetched anew
  // each time a router is needed.
  private final Provider<FragmentContainerIdProvider> containerIdProviderProvider;

  public NotificationSettingsMainSectionModule_ProvideRouterFactory(NotificationSettingsMainSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    this.module = module;
    this.containerIdProviderProvider = containerIdProviderProvider;
  }

  @Override
  public NotificationSettingsRouter get() {
    // Passes the module and the freshly fetched container id provider to the static helper.
    return provideRouter(module, containerIdProviderProvider.get());
  }

  public static NotificationSettingsMainSectionModule_ProvideRouterFactory create(NotificationSettingsMainSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    // Each call builds a new factory over the same module and provider.
    return new NotificationSettingsMainSectionModule_ProvideRouterFactory(module, containerIdProviderProvider);
  }

  public static NotificationSettingsRouter provideRouter(NotificationSettingsMainSectionModule instance,
      FragmentContainerIdProvider containerIdProvider) {
    // checkNotNullFromProvides throws if the module's method returns null, so callers always
    // receive a router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider));
  }
}
