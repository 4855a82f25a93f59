/*
 * Builds the object graph for the notification-type section with the same Factory-then-initialize
 * pattern as the main section, plus a ViewModelStoreOwner input. A ComponentViewModel is built
 * from the store owner, a Lazy service wrapper made with typeData and a Lazy item mapper; it then
 * joins the StoreFactory and settings manager in the section store factory. The controller factory
 * takes the view injector, that store factory, the router and typeData, and backs the Injector
 * returned by injector(). Everything wrapped in DoubleCheck is built once per component instance;
 * the section store factory and controller are not cached here.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.crud3.ComponentViewModel;
import ru.gardetra.sbis.crud3.domain.ItemMapper;
import ru.gardetra.sbis.notices.settings.generated.Filter;
import ru.gardetra.sbis.notices.settings.generated.ViewModel;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

/**
 * Даггер на компонент экрана настроек уведомлений.
 *
 */
@SuppressWarnings("JavadocType")
@DaggerGenerated
public final class DaggerNotificationSettingsTypeSectionComponent {
  /**
   * Private, so the class serves only as a holder for factory().
   */
  private DaggerNotificationSettingsTypeSectionComponent() {
  }

  /**
   * Every call returns a new, stateless Factory.
   */
  public static NotificationSettingsTypeSectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationSettingsTypeSectionComponent.Factory {
    private Factory() {
    }

    /**
     * storeOwner, viewInjector and the singleton component are checked up front and throw a
     * NullPointerException if null; typeData is not checked and may be null. Each call makes a new
     * module and so a fresh set of cached objects, even from the same Factory.
     */
    @Override
    public NotificationSettingsTypeSectionComponent create(
        ViewModelStoreOwner storeOwner,
        Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewInjector,
        NotificationTypeData typeData,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
      Preconditions.checkNotNull(storeOwner);
      Preconditions.checkNotNull(viewInjector);
      Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      return new NotificationSettingsTypeSectionComponentImpl(new NotificationSettingsTypeSectionModule(), notificationSettingsSingletonComponent, storeOwner, viewInjector, typeData);
    }
  }

  /**
   * All provider fields are set once by initialize during construction and are not reassigned
   * afterwards.
   */
  public static final class NotificationSettingsTypeSectionComponentImpl implements NotificationSettingsTypeSectionComponent {
    private final NotificationSettingsTypeSectionComponentImpl notificationSettingsTypeSectionComponentImpl = this;

    private Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationSettingsManager> provideSettingsManagerProvider;

    private Provider<NotificationSettingsManagerProvider> getSettingsManagerProvider;

    private Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> provideComponentViewModelProvider;

    private Provider<ViewModelStoreOwner> storeOwnerProvider;

    private Provider<Lazy<? extends NotificationSettingsTypeServiceWrapper>> provideServiceWrapperProvider;

    private Provider<NotificationTypeData> typeDataProvider;

    private Provider<Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>>> provideMapperProvider;

    private Provider<NotificationSettingsTypeSectionStoreFactory> notificationSettingsTypeSectionStoreFactoryProvider;

    private Provider<NotificationSettingsRouter> provideRouterProvider;

    private Provider<FragmentContainerIdProvider> getFragmentContainerIdProvider;

    private NotificationSettingsTypeSectionController_Factory notificationSettingsTypeSectionControllerProvider;

    private Provider<NotificationSettingsTypeSectionComponent.Injector> injectorProvider;

    private NotificationSettingsTypeSectionComponentImpl(
        NotificationSettingsTypeSectionModule notificationSettingsTypeSectionModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        ViewModelStoreOwner storeOwnerParam,
        Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewInjectorParam,
        NotificationTypeData typeDataParam) {

      initialize(notificationSettingsTypeSectionModuleParam, notificationSettingsSingletonComponentParam, storeOwnerParam, viewInjectorParam, typeDataParam);

    }

    /**
     * Order matters: the store owner, typeData, service wrapper and mapper providers must all be
     * assigned before the view-model factory that takes them, and the view model, router and
     * section store factory before the controller factory, since each factory receives the
     * Provider reference at creation and a still-null field would stay null inside it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final NotificationSettingsTypeSectionModule notificationSettingsTypeSectionModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        final ViewModelStoreOwner storeOwnerParam,
        final Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewInjectorParam,
        final NotificationTypeData typeDataParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewInjectorParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory.create(notificationSettingsTypeSectionModuleParam));
      this.getSettingsManagerProvider = new GetSettingsManagerProviderProvider(notificationSettingsSingletonComponentParam);
      this.provideSettingsManagerProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideSettingsManagerFactory.create(notificationSettingsTypeSectionModuleParam, getSettingsManagerProvider));
      // InstanceFactory.create rejects a null store owner and returns the same owner on every get.
      this.storeOwnerProvider = InstanceFactory.create(storeOwnerParam);
      // typeData has two consumers, the service wrapper and the controller, and may be null for
      // both.
      this.typeDataProvider = InstanceFactory.createNullable(typeDataParam);
      // DoubleCheck caches the Lazy holder itself; when the wrapped service wrapper is produced
      // depends on the Lazy the module returns.
      this.provideServiceWrapperProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory.create(notificationSettingsTypeSectionModuleParam, typeDataProvider));
      // The mapper is cached the same way, one Lazy holder per component.
      this.provideMapperProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideMapperFactory.create(notificationSettingsTypeSectionModuleParam));
      // One ComponentViewModel per component instance, built from the store owner and the two
      // cached Lazy holders; every section store factory made here receives this same instance.
      this.provideComponentViewModelProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideComponentViewModelFactory.create(notificationSettingsTypeSectionModuleParam, storeOwnerProvider, provideServiceWrapperProvider, provideMapperProvider));
      // Unlike the main section, this store factory takes the view model instead of typeData; it
      // is not cached, so each request builds a new one around the shared StoreFactory, settings
      // manager and view model.
      this.notificationSettingsTypeSectionStoreFactoryProvider = NotificationSettingsTypeSectionStoreFactory_Factory.create(provideStoreFactoryProvider, provideSettingsManagerProvider, provideComponentViewModelProvider);
      this.getFragmentContainerIdProvider = new GetFragmentContainerIdProviderProvider(notificationSettingsSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(NotificationSettingsTypeSectionModule_ProvideRouterFactory.create(notificationSettingsTypeSectionModuleParam, getFragmentContainerIdProvider));
      // typeData reaches the controller directly, besides feeding the service wrapper.
      this.notificationSettingsTypeSectionControllerProvider = NotificationSettingsTypeSectionController_Factory.create(viewFactoryProvider, notificationSettingsTypeSectionStoreFactoryProvider, provideRouterProvider, typeDataProvider);
      this.injectorProvider = NotificationSettingsTypeSectionComponent_Injector_Impl.createFactoryProvider(notificationSettingsTypeSectionControllerProvider);
    }

    /**
     * Delegates to the provider built last in initialize, which is backed by the controller
     * factory.
     */
    @Override
    public NotificationSettingsTypeSectionComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Bridges the singleton component into this graph; nothing is cached here, so each get asks
     * again, and a null answer becomes a NullPointerException through checkNotNullFromComponent.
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
