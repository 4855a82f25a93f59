/*
 * Builds the object graph for the main settings section: the Factory checks its inputs and hands
 * them to a component whose initialize step wires a chain of providers drawn from a module, from
 * the singleton component and from the passed-in values. The chain runs from the StoreFactory and
 * settings manager through the section store factory and router to the controller factory, which
 * backs the Injector returned by injector(). StoreFactory, settings manager and router are built
 * once per component instance and shared; the section store factory and controller are not cached
 * here. Each component instance owns its own module and its own caches.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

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
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Даггер на компонент экрана настроек уведомлений.
 *
 */
@SuppressWarnings("JavadocType")
@DaggerGenerated
public final class DaggerNotificationSettingsMainSectionComponent {
  /**
   * Private, so the class serves only as a holder for factory().
   */
  private DaggerNotificationSettingsMainSectionComponent() {
  }

  /**
   * Every call returns a new, stateless Factory, so callers may keep or drop it freely.
   */
  public static NotificationSettingsMainSectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationSettingsMainSectionComponent.Factory {
    private Factory() {
    }

    /**
     * viewInjector, context and the singleton component must be non-null, or checkNotNull throws a
     * NullPointerException before anything is built; typeData is not checked and may be null,
     * matching the nullable provider used for it in initialize. A new module is made per call, so
     * two components from the same Factory share nothing cached by DoubleCheck, only what the
     * singleton component hands out.
     */
    @Override
    public NotificationSettingsMainSectionComponent create(
        Function1<? super View, ? extends NotificationSettingsMainSectionView> viewInjector,
        SbisThemedContext context, NotificationTypeData typeData,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
      Preconditions.checkNotNull(viewInjector);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      return new NotificationSettingsMainSectionComponentImpl(new NotificationSettingsMainSectionModule(), notificationSettingsSingletonComponent, viewInjector, context, typeData);
    }
  }

  /**
   * All provider fields are set once by initialize during construction and are not reassigned
   * afterwards.
   */
  public static final class NotificationSettingsMainSectionComponentImpl implements NotificationSettingsMainSectionComponent {
    private final NotificationSettingsMainSectionComponentImpl notificationSettingsMainSectionComponentImpl = this;

    private Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationSettingsManager> provideSettingsManagerProvider;

    private Provider<NotificationSettingsManagerProvider> getSettingsManagerProvider;

    private Provider<NotificationTypeData> typeDataProvider;

    private Provider<NotificationSettingsMainSectionStoreFactory> notificationSettingsMainSectionStoreFactoryProvider;

    private Provider<FragmentContainerIdProvider> getFragmentContainerIdProvider;

    private Provider<NotificationSettingsRouter> provideRouterProvider;

    private NotificationSettingsMainSectionController_Factory notificationSettingsMainSectionControllerProvider;

    private Provider<NotificationSettingsMainSectionComponent.Injector> injectorProvider;

    private NotificationSettingsMainSectionComponentImpl(
        NotificationSettingsMainSectionModule notificationSettingsMainSectionModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        Function1<? super View, ? extends NotificationSettingsMainSectionView> viewInjectorParam,
        SbisThemedContext contextParam, NotificationTypeData typeDataParam) {

      initialize(notificationSettingsMainSectionModuleParam, notificationSettingsSingletonComponentParam, viewInjectorParam, contextParam, typeDataParam);

    }

    /**
     * Order matters: each provider is assigned before any later factory that takes it, because
     * those factories receive the Provider reference when they are created, and a field still null
     * at that moment would stay null inside them. For example, getSettingsManagerProvider is set
     * before the settings-manager factory that wraps it, and the router and section store factory
     * are set before the controller factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final NotificationSettingsMainSectionModule notificationSettingsMainSectionModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        final Function1<? super View, ? extends NotificationSettingsMainSectionView> viewInjectorParam,
        final SbisThemedContext contextParam, final NotificationTypeData typeDataParam) {
      // InstanceFactory.create rejects null and returns the same view injector function on every
      // get.
      this.viewFactoryProvider = InstanceFactory.create(viewInjectorParam);
      // DoubleCheck keeps the first result, so every consumer in this component shares one
      // StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotificationSettingsMainSectionModule_ProvideStoreFactoryFactory.create(notificationSettingsMainSectionModuleParam));
      this.getSettingsManagerProvider = new GetSettingsManagerProviderProvider(notificationSettingsSingletonComponentParam);
      this.provideSettingsManagerProvider = DoubleCheck.provider(NotificationSettingsMainSectionModule_ProvideSettingsManagerFactory.create(notificationSettingsMainSectionModuleParam, getSettingsManagerProvider));
      // createNullable lets a null typeData through, so the section store factory may receive
      // null.
      this.typeDataProvider = InstanceFactory.createNullable(typeDataParam);
      // Not wrapped in DoubleCheck, so this component does not cache the section store factory; it
      // reuses the cached StoreFactory and settings manager.
      this.notificationSettingsMainSectionStoreFactoryProvider = NotificationSettingsMainSectionStoreFactory_Factory.create(provideStoreFactoryProvider, provideSettingsManagerProvider, typeDataProvider);
      this.getFragmentContainerIdProvider = new GetFragmentContainerIdProviderProvider(notificationSettingsSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(NotificationSettingsMainSectionModule_ProvideRouterFactory.create(notificationSettingsMainSectionModuleParam, getFragmentContainerIdProvider));
      // The controller factory takes the view injector, the uncached section store factory and the
      // cached router; it is not cached here either.
      this.notificationSettingsMainSectionControllerProvider = NotificationSettingsMainSectionController_Factory.create(viewFactoryProvider, notificationSettingsMainSectionStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = NotificationSettingsMainSectionComponent_Injector_Impl.createFactoryProvider(notificationSettingsMainSectionControllerProvider);
    }

    /**
     * Delegates to the provider built last in initialize, so whatever the Injector supplies is
     * backed by the controller factory.
     */
    @Override
    public NotificationSettingsMainSectionComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Bridges the singleton component into this graph; nothing is cached here, so each get asks
     * the singleton component again, and a null answer becomes a NullPointerException through
     * checkNotNullFromComponent.
     */
    public static final class GetSettingsManagerProviderProvider implements Provider<NotificationSettingsManagerProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetSettingsManagerProviderProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public NotificationSettingsManagerProvider get() {
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManagerProvider());
      }
    }

    /**
     * Same bridging for the fragment container id provider, which feeds only the cached router.
     */
    public static final class GetFragmentContainerIdProviderProvider implements Provider<FragmentContainerIdProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetFragmentContainerIdProviderProvider(
          NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public FragmentContainerIdProvider get() {
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getFragmentContainerIdProvider());
      }
    }
  }
}
