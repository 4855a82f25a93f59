/*
 * Builds the screen-level notification settings manager from seven inputs: a settings controller
 * holder, the stabilization feature, the base and type mappers, the enabled-state mapper, the
 * feature dependency and a push subscriber. The constructor only stores the providers and resolves
 * nothing. get pulls every input at once and passes them in position to the module. The static
 * helper turns a null module result into an immediate failure. The component wraps this factory in
 * a caching provider, so within one component the manager is built at most once.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.settings.generated.SettingsController;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper;
import ru.gardetra.sbis.pushnotification.PushSubscriber;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory implements Factory<NotificationSettingsManager> {
  private final NotificationSettingsSingletonModule module;

  // Supplies a DependencyProvider holding the controller, not the controller itself, so the
  // manager receives the holder.
  private final Provider<DependencyProvider<SettingsController>> controllerProvider;

  private final Provider<StabilizationFeature> stabilizationFeatureProvider;

  private final Provider<NotificationBaseSettingsMapper> mainMapperProvider;

  private final Provider<NotificationTypeSettingsMapper> groupMapperProvider;

  private final Provider<NotificationEnabledStateMapper> enabledStateMapperProvider;

  private final Provider<NotificationSettingsDependency> dependencyProvider;

  private final Provider<PushSubscriber> pushSubscriberProvider;

  // Only stores the providers without calling them, so creating this factory builds none of the
  // inputs and has no side effects.
  public NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory(
      NotificationSettingsSingletonModule module,
      Provider<DependencyProvider<SettingsController>> controllerProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider,
      Provider<NotificationBaseSettingsMapper> mainMapperProvider,
      Provider<NotificationTypeSettingsMapper> groupMapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<PushSubscriber> pushSubscriberProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.stabilizationFeatureProvider = stabilizationFeatureProvider;
    this.mainMapperProvider = mainMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.enabledStateMapperProvider = enabledStateMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.pushSubscriberProvider = pushSubscriberProvider;
  }

  // Resolves all seven providers before the module method runs. An uncached provider, such as the
  // stabilization feature's, yields a new object on each call. Cached providers return their
  // shared instance, so the manager's mappers and subscriber are the same objects other bindings
  // in the component receive.
  @Override
  public NotificationSettingsManager get() {
    return provideNotificationSettingsManager(module, controllerProvider.get(), stabilizationFeatureProvider.get(), mainMapperProvider.get(), groupMapperProvider.get(), enabledStateMapperProvider.get(), dependencyProvider.get(), pushSubscriberProvider.get());
  }

  // Same as calling the constructor; the component uses this method when wiring its providers.
  public static NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory create(
      NotificationSettingsSingletonModule module,
      Provider<DependencyProvider<SettingsController>> controllerProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider,
      Provider<NotificationBaseSettingsMapper> mainMapperProvider,
      Provider<NotificationTypeSettingsMapper> groupMapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<PushSubscriber> pushSubscriberProvider) {
    return new NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory(module, controllerProvider, stabilizationFeatureProvider, mainMapperProvider, groupMapperProvider, enabledStateMapperProvider, dependencyProvider, pushSubscriberProvider);
  }

  // Passes its arguments to the module method in the same order; a null return throws
  // NullPointerException rather than letting a null manager reach its callers.
  public static NotificationSettingsManager provideNotificationSettingsManager(
      NotificationSettingsSingletonModule instance,
      DependencyProvider<SettingsController> controller,
      StabilizationFeature stabilizationFeature, NotificationBaseSettingsMapper mainMapper,
      NotificationTypeSettingsMapper groupMapper, NotificationEnabledStateMapper enabledStateMapper,
      NotificationSettingsDependency dependency, PushSubscriber pushSubscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsManager(controller, stabilizationFeature, mainMapper, groupMapper, enabledStateMapper, dependency, pushSubscriber));
  }
}
