/*
 * Dagger factory for the type section's NotificationSettingsRouter. get() fetches a
 * FragmentContainerIdProvider and passes it to the module's provideRouter through the static
 * helper, which rejects a null router. The binding is tagged NotificationSettingsTypeSectionScope,
 * while each get() calls the module again without caching.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideRouterFactory implements Factory<NotificationSettingsRouter> {
  private final NotificationSettingsTypeSectionModule module;

  // Source of the container id passed to the module's router builder.
  // NotificationSettingsFragmentContainerIdProvider answers with
  // notification_settings_host_container.
  private final Provider<FragmentContainerIdProvider> containerIdProviderProvider;

  public NotificationSettingsTypeSectionModule_ProvideRouterFactory(NotificationSettingsTypeSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    this.module = module;
    this.containerIdProviderProvider = containerIdProviderProvider;
  }

  @Override
  public NotificationSettingsRouter get() {
    return provideRouter(module, containerIdProviderProvider.get());
  }

  public static NotificationSettingsTypeSectionModule_ProvideRouterFactory create(NotificationSettingsTypeSectionModule module,
      Provider<FragmentContainerIdProvider> containerIdProviderProvider) {
    return new NotificationSettingsTypeSectionModule_ProvideRouterFactory(module, containerIdProviderProvider);
  }

  public static NotificationSettingsRouter provideRouter(NotificationSettingsTypeSectionModule instance,
      FragmentContainerIdProvider containerIdProvider) {
    // A null router from the module ends in NullPointerException here instead of reaching the
    // section controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider));
  }
}
