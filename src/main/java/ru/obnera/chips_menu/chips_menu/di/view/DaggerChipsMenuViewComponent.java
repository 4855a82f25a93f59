/*
 * Builds the object graph for a chips menu view and supplies it to a ChipsMenuView and to a
 * controller factory. A builder collects five inputs: a parent ChipsMenuComponent, an
 * AndroidComponent, menu params, a nested container id and a tablet flag. It checks that all five
 * were set and passes them to ChipsMenuViewComponentImpl. The impl wires its providers in
 * initialize, and it wraps most module bindings in DoubleCheck so each is made once per component.
 * The domain command provider, resource provider and dependency are fetched from the parent
 * component through small supplier classes. inject fills a view's fields, and injector hands out a
 * factory that builds a ChipsMenuContoller.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency;
import ru.obnera.chips_menu.chips_menu.di.ChipsMenuComponent;
import ru.obnera.chips_menu.chips_menu.di.DomainCommandProvider;
import ru.obnera.chips_menu.chips_menu.presentation.controller.ChipsMenuContoller_Factory;
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView;
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView_MembersInjector;
import ru.obnera.chips_menu.chips_menu.presentation.view.MenuViewModelProvider;
import ru.obnera.chips_menu.chips_menu.store.ChipsMenuStoreFactory_Factory;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerChipsMenuViewComponent {
  public static ChipsMenuViewComponent.Builder builder() {
    return new ChipsMenuViewComponentBuilder();
  }

  public static final class ChipsMenuViewComponentBuilder implements ChipsMenuViewComponent.Builder {
    /**
     * Each field stays null until its setter runs, and build uses that null to detect a missing
     * input. This is why the int id and the boolean flag are held boxed.
     */
    public ChipsMenuComponent chipsMenuComponent;

    public AndroidComponent androidComponent;

    public ChipsMenuParams params;

    public Integer nestedContainerId;

    public Boolean tablet;

    @Override
    public ChipsMenuViewComponentBuilder component(ChipsMenuComponent chipsMenuComponent) {
      // A null argument is rejected here, when it is set, rather than later in build.
      this.chipsMenuComponent = Preconditions.checkNotNull(chipsMenuComponent);
      return this;
    }

    @Override
    public ChipsMenuViewComponentBuilder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public ChipsMenuViewComponentBuilder params(ChipsMenuParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ChipsMenuViewComponentBuilder nestedContainerId(int nestedContainerId) {
      // The primitive is autoboxed, so this check cannot fail; it only stores a non-null Integer
      // so build can tell set from unset.
      this.nestedContainerId = Preconditions.checkNotNull(nestedContainerId);
      return this;
    }

    @Override
    public ChipsMenuViewComponentBuilder isTablet(boolean isTablet) {
      this.tablet = Preconditions.checkNotNull(isTablet);
      return this;
    }

    @Override
    public ChipsMenuViewComponent build() {
      // Each check throws if its value was never set, and the checks run in this order, so the
      // first missing input is the one reported.
      Preconditions.checkBuilderRequirement(chipsMenuComponent, ChipsMenuComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, ChipsMenuParams.class);
      Preconditions.checkBuilderRequirement(nestedContainerId, Integer.class);
      Preconditions.checkBuilderRequirement(tablet, Boolean.class);
      // A new module is created for every build, so two components never share module instances.
      return new ChipsMenuViewComponentImpl(new ChipsMenuViewModule(), chipsMenuComponent, androidComponent, params, nestedContainerId, tablet);
    }
  }

  public static final class ChipsMenuViewComponentImpl implements ChipsMenuViewComponent {
    public final ChipsMenuViewComponentImpl self = this;

    public final ChipsMenuViewModule module;

    /**
     * Kept directly so chipsMenuViewParams can call the module factory without going through a
     * provider.
     */
    public final ChipsMenuParams params;

    public Provider injectorProvider;

    public Provider interactorProvider;

    public Provider androidComponentProvider;

    public Provider paramsProvider;

    public Provider resourceProvider;

    public Provider storeProvider;

    public Provider eventsProvider;

    public Provider storeFactoryProvider;

    public Provider viewModelProvider;

    public Provider domainCommandProvider;

    public Provider dependencyProvider;

    public Provider nestedContainerIdProvider;

    public Provider routerProvider;

    public ChipsMenuContoller_Factory controllerFactory;

    public Provider chipsMenuFilterProvider;

    public Provider chipsMenuWrapperProvider;

    public Provider isTabletProvider;

    public Provider chipsMenuViewParamsProvider;

    public Provider clicksWrapperProvider;

    public ChipsMenuViewComponentImpl(ChipsMenuViewModule chipsMenuViewModuleParam,
        ChipsMenuComponent chipsMenuComponentParam, AndroidComponent androidComponentParam,
        ChipsMenuParams paramsParam, Integer nestedContainerIdParam,
        Boolean tabletParam) {
      this.module = chipsMenuViewModuleParam;
      this.params = paramsParam;

      initialize(chipsMenuViewModuleParam, chipsMenuComponentParam, androidComponentParam, paramsParam, nestedContainerIdParam, tabletParam);

    }

    /**
     * Each call asks the module again, so view params are not cached, unlike the
     * DoubleCheck-wrapped bindings.
     */
    public final ChipsMenuViewParams chipsMenuViewParams() {
      return ChipsMenuViewModule_ProvideChipsMenuViewParamsFactory.provideChipsMenuViewParams(module, params);
    }

    /**
     * Order matters: every provider must be assigned before a later provider is built from it. For
     * example, paramsProvider comes before interactorProvider, and storeFactoryProvider and
     * routerProvider come before controllerFactory. Moving a line up past its inputs would hand a
     * null provider to the factory.
     */
    public final void initialize(final ChipsMenuViewModule chipsMenuViewModuleParam,
        final ChipsMenuComponent chipsMenuComponentParam,
        final AndroidComponent androidComponentParam, final ChipsMenuParams paramsParam,
        final Integer nestedContainerIdParam, final Boolean tabletParam) {
      // DoubleCheck caches the first value it gets, so every consumer in this component shares one
      // store.
      this.storeProvider = DoubleCheck.provider(ChipsMenuViewModule_ProvideStoreFactoryFactory.create(chipsMenuViewModuleParam));
      // Uses the params field, which the constructor set before calling initialize; it holds the
      // same object as paramsParam.
      this.paramsProvider = InstanceFactory.create(params);
      // The supplier asks the parent component on every get. The interactor around it is cached,
      // so inside the interactor it is resolved only once per component.
      this.domainCommandProvider = new DomainCommandSupplier(chipsMenuComponentParam);
      this.interactorProvider = DoubleCheck.provider(ChipsMenuViewModule_ProvideInteractorFactory.create(chipsMenuViewModuleParam, domainCommandProvider, paramsProvider));
      this.chipsMenuFilterProvider = ChipsMenuViewModule_ProvideChipsMenuFilterFactory.create(chipsMenuViewModuleParam, paramsProvider);
      this.clicksWrapperProvider = DoubleCheck.provider(ChipsMenuViewModule_ProvideClicksWrapperFactory.create(chipsMenuViewModuleParam));
      this.eventsProvider = DoubleCheck.provider(ChipsMenuViewModule_ProvideEventsFactory.create(chipsMenuViewModuleParam));
      this.resourceProvider = new ResourceProviderSupplier(chipsMenuComponentParam);
      // Not wrapped in DoubleCheck, so this component does not cache the store factory.
      this.storeFactoryProvider = ChipsMenuStoreFactory_Factory.create(storeProvider, paramsProvider, interactorProvider, chipsMenuFilterProvider, clicksWrapperProvider, eventsProvider, resourceProvider);
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.dependencyProvider = new DependencySupplier(chipsMenuComponentParam);
      this.nestedContainerIdProvider = InstanceFactory.create(nestedContainerIdParam);
      // The router is cached, so every controller built through the injector gets the same router
      // instance.
      this.routerProvider = DoubleCheck.provider(ChipsMenuViewModule_ProvideRouterFactory.create(chipsMenuViewModuleParam, androidComponentProvider, dependencyProvider, nestedContainerIdProvider, paramsProvider));
      this.controllerFactory = ChipsMenuContoller_Factory.create(storeFactoryProvider, routerProvider, paramsProvider);
      // The injector is made from the controller factory, which is why controllerFactory must
      // already be assigned.
      this.injectorProvider = ChipsMenuViewComponent_Injector_Impl.createFactoryProvider(controllerFactory);
      this.chipsMenuWrapperProvider = DoubleCheck.provider(ChipsMenuViewModule_ProvideChipsMenuWrapperFactory.create(chipsMenuViewModuleParam, chipsMenuFilterProvider, eventsProvider));
      this.chipsMenuViewParamsProvider = ChipsMenuViewModule_ProvideChipsMenuViewParamsFactory.create(chipsMenuViewModuleParam, paramsProvider);
      this.isTabletProvider = InstanceFactory.create(tabletParam);
      // The view model provider depends on six other bindings. Being cached, it is the same object
      // for every view injected by this component.
      this.viewModelProvider = DoubleCheck.provider(ChipsMenuViewModule_ProvideMenuViewModelProviderFactory.create(chipsMenuViewModuleParam, chipsMenuWrapperProvider, resourceProvider, clicksWrapperProvider, chipsMenuViewParamsProvider, paramsProvider, isTabletProvider));
    }

    /**
     * The casts are needed because the provider fields are untyped. The view model provider and
     * clicks wrapper are shared per component, while the view params are rebuilt on each call.
     */
    public final ChipsMenuView injectChipsMenuView(ChipsMenuView instance) {
      ChipsMenuView_MembersInjector.injectMenuViewModelProvider(instance, (MenuViewModelProvider) viewModelProvider.get());
      ChipsMenuView_MembersInjector.injectChipsMenuViewParams(instance, chipsMenuViewParams());
      ChipsMenuView_MembersInjector.injectChipsMenuClicksWrapper(instance, (ChipsMenuClicksWrapper) clicksWrapperProvider.get());
      return instance;
    }

    @Override
    public void inject(ChipsMenuView chipsMenuView) {
      injectChipsMenuView(chipsMenuView);
    }

    @Override
    public ChipsMenuViewComponent.Injector injector() {
      // injectorProvider is not wrapped in DoubleCheck, so this component does not cache the
      // injector it returns.
      return (ChipsMenuViewComponent.Injector) injectorProvider.get();
    }

    /**
     * Resolves the domain command provider from the parent component on each get.
     * checkNotNullFromComponent throws if the parent returns null.
     */
    public static final class DomainCommandSupplier implements Provider {
      public final ChipsMenuComponent chipsMenuComponent;

      public DomainCommandSupplier(ChipsMenuComponent chipsMenuComponentParam) {
        this.chipsMenuComponent = chipsMenuComponentParam;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(chipsMenuComponent.getDomainCommandProvider());
      }
    }

    /**
     * Same pattern for the resource provider: it defers to the parent component on each get and
     * fails on a null result.
     */
    public static final class ResourceProviderSupplier implements Provider {
      public final ChipsMenuComponent chipsMenuComponent;

      public ResourceProviderSupplier(ChipsMenuComponent chipsMenuComponentParam) {
        this.chipsMenuComponent = chipsMenuComponentParam;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(chipsMenuComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern for the feature dependency, which feeds the router binding.
     */
    public static final class DependencySupplier implements Provider {
      public final ChipsMenuComponent chipsMenuComponent;

      public DependencySupplier(ChipsMenuComponent chipsMenuComponentParam) {
        this.chipsMenuComponent = chipsMenuComponentParam;
      }

      @Override
      public ChipsMenuDependency get() {
        return Preconditions.checkNotNullFromComponent(chipsMenuComponent.getDependency());
      }
    }
  }
}
