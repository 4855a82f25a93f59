/*
 * Dagger factory for the data-layer NotificationSettingsManager, which takes more inputs than any
 * other binding in this module. get resolves six providers in a fixed order: the push service
 * wrapper, the settings mapper, the enabled-state mapper, the module dependency, the Context and
 * the ShowSubtypesAsFlatList flag. It passes them to provideSettingsManager, which calls the
 * module method and throws through Preconditions.checkNotNullFromProvides if the result is null.
 * The resulting manager in turn feeds the NotificationEnabledStateDataSource and
 * NotificationSettingsManagerProvider factories.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper;
import ru.gardetra.sbis.push.generated.PushService;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideSettingsManagerFactory implements Factory<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> {
  private final NotificationSettingsSingletonModule module;

  // Despite its name, this supplies DependencyProvider<PushService>, the same binding that
  // ProvidePushServiceFactory produces.
  private final Provider<DependencyProvider<PushService>> controllerProvider;

  private final Provider<NotificationSettingsMapper> mapperProvider;

  private final Provider<NotificationEnabledStateMapper> enabledStateMapperProvider;

  private final Provider<NotificationSettingsDependency> dependencyProvider;

  private final Provider<Context> contextProvider;

  // Boxed Boolean; get unboxes it into the primitive parameter of provideSettingsManager, so a
  // null here would throw a NullPointerException.
  private final Provider<Boolean> showSubtypesAsFlatListProvider;

  public NotificationSettingsSingletonModule_ProvideSettingsManagerFactory(
      NotificationSettingsSingletonModule module,
      Provider<DependencyProvider<PushService>> controllerProvider,
      Provider<NotificationSettingsMapper> mapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<Context> contextProvider,
      Provider<Boolean> showSubtypesAsFlatListProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
    this.enabledStateMapperProvider = enabledStateMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.contextProvider = contextProvider;
    this.showSubtypesAsFlatListProvider = showSubtypesAsFlatListProvider;
  }

  @Override
  public ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager get() {
    // Each call asks every provider anew: scoped inputs come back cached from the component, and
    // unscoped ones are built again.
    return provideSettingsManager(module, controllerProvider.get(), mapperProvider.get(), enabledStateMapperProvider.get(), dependencyProvider.get(), contextProvider.get(), showSubtypesAsFlatListProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideSettingsManagerFactory create(
      NotificationSettingsSingletonModule module,
      Provider<DependencyProvider<PushService>> controllerProvider,
      Provider<NotificationSettingsMapper> mapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<Context> contextProvider,
      Provider<Boolean> showSubtypesAsFlatListProvider) {
    return new NotificationSettingsSingletonModule_ProvideSettingsManagerFactory(module, controllerProvider, mapperProvider, enabledStateMapperProvider, dependencyProvider, contextProvider, showSubtypesAsFlatListProvider);
  }

  public static ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager provideSettingsManager(
      NotificationSettingsSingletonModule instance,
      DependencyProvider<PushService> controller,
      NotificationSettingsMapper mapper,
      NotificationEnabledStateMapper enabledStateMapper,
      NotificationSettingsDependency dependency,
      Context context,
      boolean showSubtypesAsFlatList) {
    // A null manager from the module fails here, rather than later in the data source or the
    // manager provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(controller, mapper, enabledStateMapper, dependency, context, showSubtypesAsFlatList));
  }
}
