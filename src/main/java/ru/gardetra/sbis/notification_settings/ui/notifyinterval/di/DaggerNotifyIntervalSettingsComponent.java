/*
 * Builds the notify-interval settings component and wires its dependency graph once, at
 * construction. The nested Factory null-checks its three arguments and passes them, with a new
 * module, to the component constructor. The view factory and initial interval become
 * fixed-instance providers. The store factory, settings manager and router are cached with
 * DoubleCheck. The settings-manager provider is read lazily from the singleton component. All of
 * these feed a NotifyIntervalController_Factory, which backs the Injector returned by injector().
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.store.NotifyIntervalStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.store.NotifyIntervalStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalController_Factory;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalRouter;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView;

/**
 * Реализация [NotifyIntervalSettingsComponent] */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DaggerNotifyIntervalSettingsComponent {
  // The private constructor leaves factory() as the only way in.
  private DaggerNotifyIntervalSettingsComponent() {
  }

  /**
   * Получение фабрики для построения [NotifyIntervalSettingsComponent]. */
  public static NotifyIntervalSettingsComponent.Factory factory() {
    // Factory holds no state, so every instance returned here behaves the same.
    return new Factory();
  }

  public static final class Factory implements NotifyIntervalSettingsComponent.Factory {
    private Factory() {
    }

    @Override
    public NotifyIntervalSettingsComponent create(
        Function1<? super View, ? extends NotifyIntervalView> viewFactory,
        NotifyInterval initialInterval, NotificationSettingsSingletonComponent dep) {
      // These checks fail at creation time instead of later, when a provider deep in the graph is
      // first read.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(initialInterval);
      Preconditions.checkNotNull(dep);
      // Each component gets its own module instance, so values cached with DoubleCheck are per
      // component and not shared between components.
      return new NotifyIntervalSettingsComponentImpl(new NotifiyIntervalSettingsModule(), dep, viewFactory, initialInterval);
    }
  }

  public static final class NotifyIntervalSettingsComponentImpl implements NotifyIntervalSettingsComponent {
    private final NotifyIntervalSettingsComponentImpl notifyIntervalSettingsComponentImpl = this;

    private Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationSettingsManagerProvider> getSettingsManagerProvider;

    private Provider<NotificationSettingsManager> provideSettingsManagerProvider;

    private Provider<NotifyIntervalStoreFactory> notifyIntervalStoreFactoryProvider;

    private Provider<NotifyIntervalRouter> provideRouterProvider;

    private Provider<NotifyInterval> intervalProvider;

    private Provider<NotifyIntervalSettingsComponent.Injector> injectorProvider;

    /**
     * Typed as the concrete factory rather than a Provider because its get needs a Fragment
     * argument.
     */
    private NotifyIntervalController_Factory notifyIntervalControllerProvider;

    private NotifyIntervalSettingsComponentImpl(NotifiyIntervalSettingsModule notifiyIntervalSettingsModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        Function1<? super View, ? extends NotifyIntervalView> viewFactoryParam,
        NotifyInterval initialIntervalParam) {
      // All wiring happens here, so a component is fully built before injector() can be called.
      initialize(notifiyIntervalSettingsModuleParam, notificationSettingsSingletonComponentParam, viewFactoryParam, initialIntervalParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotifiyIntervalSettingsModule notifiyIntervalSettingsModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        final Function1<? super View, ? extends NotifyIntervalView> viewFactoryParam,
        final NotifyInterval initialIntervalParam) {
      // InstanceFactory hands back the same passed-in object on every get.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result, so every store factory built by this component shares
      // one StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotifiyIntervalSettingsModule_ProvideStoreFactoryFactory.create(notifiyIntervalSettingsModuleParam));
      // This provider is not cached: each get asks the singleton component again.
      this.getSettingsManagerProvider = new GetSettingsManagerProviderProvider(notificationSettingsSingletonComponentParam);
      // This must come after the previous assignment because it reads getSettingsManagerProvider;
      // the derived manager is then cached for the component's lifetime.
      this.provideSettingsManagerProvider = DoubleCheck.provider(NotifiyIntervalSettingsModule_ProvideSettingsManagerFactory.create(notifiyIntervalSettingsModuleParam, getSettingsManagerProvider));
      // Without DoubleCheck, each get builds a new NotifyIntervalStoreFactory, but all of them
      // share the cached StoreFactory and settings manager.
      this.notifyIntervalStoreFactoryProvider = NotifyIntervalStoreFactory_Factory.create(provideStoreFactoryProvider, provideSettingsManagerProvider);
      this.provideRouterProvider = DoubleCheck.provider(NotifiyIntervalSettingsModule_ProvideRouterFactory.create(notifiyIntervalSettingsModuleParam));
      // The initial interval is fixed for the component's lifetime.
      this.intervalProvider = InstanceFactory.create(initialIntervalParam);
      this.notifyIntervalControllerProvider = NotifyIntervalController_Factory.create(viewFactoryProvider, notifyIntervalStoreFactoryProvider, provideRouterProvider, intervalProvider);
      // This is assigned last because it depends on the controller factory built just before it.
      this.injectorProvider = NotifyIntervalSettingsComponent_Injector_Impl.createFactoryProvider(notifyIntervalControllerProvider);
    }

    @Override
    public NotifyIntervalSettingsComponent.Injector injector() {
      return injectorProvider.get();
    }

    public static final class GetSettingsManagerProviderProvider implements Provider<NotificationSettingsManagerProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetSettingsManagerProviderProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public NotificationSettingsManagerProvider get() {
        // checkNotNullFromComponent throws if the singleton component returns null, so a missing
        // manager provider surfaces here.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManagerProvider());
      }
    }
  }
}
