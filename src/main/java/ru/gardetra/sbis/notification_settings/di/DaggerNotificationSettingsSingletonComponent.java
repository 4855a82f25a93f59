/*
 * Builds the notification-settings object graph from three inputs: a shared common component, a
 * caller-supplied dependency and a flat-list flag. The Factory checks the inputs and passes them,
 * with a new module instance, to the component implementation. That implementation's constructor
 * wires one provider per binding, in dependency order. Most bindings are cached, so the first
 * request builds the object and later requests reuse it for the life of the component. The
 * stabilization feature is rebuilt on every request, and the contexts are read from the common
 * component each time they are needed. Callers reach the exposed objects through the getters,
 * which draw from these providers.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource;
import ru.gardetra.sbis.notices.settings.generated.SettingsController;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.push.generated.PushService;
import ru.gardetra.sbis.pushnotification.PushSubscriber;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

/**
 * Holds no state and cannot be instantiated; factory() is its only entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationSettingsSingletonComponent {
  private DaggerNotificationSettingsSingletonComponent() {
  }

  // Returns a new Factory on each call; the factory keeps no references, so every create call
  // yields an independent component with its own cached instances.
  public static NotificationSettingsSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationSettingsSingletonComponent.Factory {
    private Factory() {
    }

    /**
     * Throws NullPointerException for a null common component or dependency before any wiring
     * happens. A fresh module is created for each component, so two components never share a
     * module instance.
     */
    @Override
    public NotificationSettingsSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        NotificationSettingsDependency dependency, boolean showSubtypesAsFlatList) {
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(showSubtypesAsFlatList);
      return new NotificationSettingsSingletonComponentImpl(new NotificationSettingsSingletonModule(), commonSingletonComponent, dependency, showSubtypesAsFlatList);
    }
  }

  // Stores the inputs its getters read directly and keeps everything else behind provider fields,
  // which are assigned only in initialize.
  public static final class NotificationSettingsSingletonComponentImpl implements NotificationSettingsSingletonComponent {
    private final NotificationSettingsSingletonModule notificationSettingsSingletonModule;

    private final CommonSingletonComponent commonSingletonComponent;

    private final NotificationSettingsDependency dependency;

    private final NotificationSettingsSingletonComponentImpl notificationSettingsSingletonComponentImpl = this;

    private Provider<NotificationSettingsDependency> dependencyProvider;

    private Provider<StabilizationFeature> provideStabilizationFeatureProvider;

    private Provider<DependencyProvider<PushService>> providePushServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<NotificationSettingsMapper> provideSettingsMapperProvider;

    private Provider<NotificationEnabledStateMapper> provideEnabledStateMapperProvider;

    private Provider<Boolean> showSubtypesAsFlatListProvider;

    /**
     * The settings manager from the data package, a different type from the screen-level manager
     * held further down; the settings-manager-provider binding combines both.
     */
    private Provider<ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager> provideSettingsManagerProvider;

    private Provider<DependencyProvider<SettingsController>> provideSettingsControllerProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<NotificationBaseSettingsMapper> provideMainMapperProvider;

    private Provider<NotificationTypeSettingsMapper> provideGroupMapperProvider;

    private Provider<PushSubscriber> providePushSubscriberProvider;

    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<NotificationSettingsManagerProvider> provideSettingsManagerProviderProvider;

    private Provider<NotificationEnabledStateDataSource> provideNotificationEnabledStateDataSourceProvider;

    private Provider<FragmentContainerIdProvider> provideContainerIdProvider;

    /**
     * Assigns the plain fields before initialize runs, so getContext, getDependency and
     * getStabilizationFeature can work without going through providers.
     */
    private NotificationSettingsSingletonComponentImpl(NotificationSettingsSingletonModule notificationSettingsSingletonModuleParam, CommonSingletonComponent commonSingletonComponentParam, NotificationSettingsDependency dependencyParam, Boolean showSubtypesAsFlatListParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      this.notificationSettingsSingletonModule = notificationSettingsSingletonModuleParam;
      initialize(notificationSettingsSingletonModuleParam, commonSingletonComponentParam, dependencyParam, showSubtypesAsFlatListParam);

    }

    /**
     * Order matters: each factory keeps the provider objects passed to its create call at that
     * moment, so a provider must be assigned before any line that passes it on. Moving the
     * getContextProvider assignment below the settings mapper line, for example, would hand that
     * factory a null provider, and it would fail on its first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationSettingsSingletonModule notificationSettingsSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final NotificationSettingsDependency dependencyParam, final Boolean showSubtypesAsFlatListParam) {
      // Wraps the already supplied dependency, and later the flag, as providers that return that
      // same instance on every get.
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Not wrapped in DoubleCheck, so each get runs the module method again; three later
      // factories take it as an input.
      this.provideStabilizationFeatureProvider = NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory.create(notificationSettingsSingletonModuleParam, dependencyProvider);
      // DoubleCheck memoizes: the first get builds the value under a lock, and later gets return
      // the cached instance, so the binding yields one object per component.
      this.providePushServiceProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvidePushServiceFactory.create(notificationSettingsSingletonModuleParam));
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideSettingsMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsMapperFactory.create(notificationSettingsSingletonModuleParam, getContextProvider, provideStabilizationFeatureProvider));
      this.provideEnabledStateMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory.create(notificationSettingsSingletonModuleParam, getContextProvider));
      this.showSubtypesAsFlatListProvider = InstanceFactory.create(showSubtypesAsFlatListParam);
      // Has six inputs. For example, the first getNotificationEnabledStateDataSource call builds
      // this manager, which in turn builds the push service and both mappers and resolves the
      // context, the dependency and the flag.
      this.provideSettingsManagerProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsManagerFactory.create(notificationSettingsSingletonModuleParam, providePushServiceProvider, provideSettingsMapperProvider, provideEnabledStateMapperProvider, dependencyProvider, getContextProvider, showSubtypesAsFlatListProvider));
      this.provideSettingsControllerProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsControllerFactory.create(notificationSettingsSingletonModuleParam));
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
      this.provideMainMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideMainMapperFactory.create(notificationSettingsSingletonModuleParam, getThemedContextProvider, provideStabilizationFeatureProvider));
      this.provideGroupMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideGroupMapperFactory.create(notificationSettingsSingletonModuleParam));
      this.providePushSubscriberProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvidePushSubscriberFactory.create(notificationSettingsSingletonModuleParam, getContextProvider));
      this.provideNotificationSettingsManagerProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory.create(notificationSettingsSingletonModuleParam, provideSettingsControllerProvider, provideStabilizationFeatureProvider, provideMainMapperProvider, provideGroupMapperProvider, provideEnabledStateMapperProvider, dependencyProvider, providePushSubscriberProvider));
      // Receives both kinds of manager; its first get builds whichever of them is not yet cached
      // and reuses any that is.
      this.provideSettingsManagerProviderProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsManagerProviderFactory.create(notificationSettingsSingletonModuleParam, provideSettingsManagerProvider, provideNotificationSettingsManagerProvider));
      // Takes the same cached data-package manager that the settings-manager-provider binding
      // uses, so both work on one instance.
      this.provideNotificationEnabledStateDataSourceProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory.create(notificationSettingsSingletonModuleParam, provideSettingsManagerProvider));
      this.provideContainerIdProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory.create(notificationSettingsSingletonModuleParam));
    }

    @Override
    public Context getContext() {
      // Calls the common component on each request without caching; a null result throws
      // NullPointerException here rather than surfacing later.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NotificationSettingsDependency getDependency() {
      // Returns the exact instance given to create.
      return dependency;
    }

    @Override
    public StabilizationFeature getStabilizationFeature() {
      // Calls the module directly rather than a provider; like the uncached provider field, it
      // produces a fresh result on every call.
      return notificationSettingsSingletonModule.provideStabilizationFeature(dependency);
    }

    @Override
    public DependencyProvider<PushService> getPushService() {
      // The first call builds and caches the value, and later calls return that same object; the
      // remaining getters behave the same way.
      return providePushServiceProvider.get();
    }

    @Override
    public NotificationSettingsManagerProvider getSettingsManagerProvider() {
      return provideSettingsManagerProviderProvider.get();
    }

    @Override
    public NotificationEnabledStateDataSource getNotificationEnabledStateDataSource() {
      return provideNotificationEnabledStateDataSourceProvider.get();
    }

    @Override
    public FragmentContainerIdProvider getFragmentContainerIdProvider() {
      return provideContainerIdProvider.get();
    }

    /**
     * Adapts the common component's context getter to the Provider interface so factories can
     * request the context lazily; nothing is cached, and each get calls through.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Works the same way for the themed context, with the same null check on each get.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }
  }
}
