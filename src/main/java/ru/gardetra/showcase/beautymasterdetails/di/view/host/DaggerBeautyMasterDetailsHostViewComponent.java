/*
 * Implements the card screen component on top of BeautyMasterDetailsHostComponent. The builder
 * takes that component and an AndroidComponent, and build() creates a new module and component
 * instance. The router proxy, filter, interactor, router and store factory each sit behind a
 * DoubleCheck provider, so each is created on its first get() and reused while this instance
 * lives. The dependency alone is read from the parent component on every call. Values taken from
 * the parent are checked for null only when they are read, which for the providers is their first
 * run.
 */
package ru.gardetra.showcase.beautymasterdetails.di.view.host;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency;
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostInteractor;
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostRouter;
import ru.gardetra.showcase.beautymasterdetails.di.BeautyMasterDetailsHostComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBeautyMasterDetailsHostViewComponent {
  private DaggerBeautyMasterDetailsHostViewComponent() {
  }

  public static BeautyMasterDetailsHostViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BeautyMasterDetailsHostViewComponent.Builder {
    private BeautyMasterDetailsHostComponent beautyMasterDetailsHostComponent;

    private AndroidComponent androidComponent;

    @Override
    public Builder component(BeautyMasterDetailsHostComponent component) {
      this.beautyMasterDetailsHostComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public BeautyMasterDetailsHostViewComponent build() {
      // Throws IllegalStateException if component(...) or androidComponent(...) was skipped.
      Preconditions.checkBuilderRequirement(beautyMasterDetailsHostComponent, BeautyMasterDetailsHostComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      return new BeautyMasterDetailsHostViewComponentImpl(new BeautyMasterDetailsHostViewModule(), beautyMasterDetailsHostComponent, androidComponent);
    }
  }

  private static final class BeautyMasterDetailsHostViewComponentImpl implements BeautyMasterDetailsHostViewComponent {
    private final BeautyMasterDetailsHostComponent beautyMasterDetailsHostComponent;

    private Provider<RouterProxy<BeautyMasterDetailsHostRouter>> provideRouterProxyProvider;

    private Provider<QueuesListFilter> provideBeautyMasterListFilterProvider;

    private Provider<BeautyMasterDetailsHostInteractor> provideInteractorProvider;

    private Provider<BeautyMasterDetailsHostRouter> provideRouterProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    /**
     * The module is used only inside the provider lambdas and is not kept in a field.
     */
    private BeautyMasterDetailsHostViewComponentImpl(final BeautyMasterDetailsHostViewModule module,
        final BeautyMasterDetailsHostComponent componentParam, final AndroidComponent androidComponentParam) {
      this.beautyMasterDetailsHostComponent = componentParam;
      this.provideRouterProxyProvider = DoubleCheck.provider((Provider<RouterProxy<BeautyMasterDetailsHostRouter>>) () ->
          Preconditions.checkNotNullFromProvides(module.provideRouterProxy$brand()));
      // The filter is built from the parent's DomainCommandProvider, the same source the
      // interactor reads below.
      this.provideBeautyMasterListFilterProvider = DoubleCheck.provider((Provider<QueuesListFilter>) () ->
          Preconditions.checkNotNullFromProvides(module.provideBeautyMasterListFilter$brand(
              Preconditions.checkNotNullFromComponent(componentParam.getDomainCommandProvider()))));
      // The interactor takes the domain command provider and the parent's login interface. A null
      // from either getter raises NullPointerException on the first get(), not at build time.
      this.provideInteractorProvider = DoubleCheck.provider((Provider<BeautyMasterDetailsHostInteractor>) () ->
          Preconditions.checkNotNullFromProvides(module.provideInteractor$brand(
              Preconditions.checkNotNullFromComponent(componentParam.getDomainCommandProvider()),
              Preconditions.checkNotNullFromComponent(componentParam.getLoginInterface()))));
      // This router is scoped, unlike the one in the about tab. getRouter returns the same router
      // on every call within this component.
      this.provideRouterProvider = DoubleCheck.provider((Provider<BeautyMasterDetailsHostRouter>) () ->
          Preconditions.checkNotNullFromProvides(module.provideRouter$brand(
              androidComponentParam,
              Preconditions.checkNotNullFromComponent(componentParam.getDependency()))));
      // The store factory needs nothing from the parent. The host fragment passes it to
      // BeautyMasterDetailsHostStoreFactory together with the interactor and the filter.
      this.provideStoreFactoryProvider = DoubleCheck.provider((Provider<StoreFactory>) () ->
          Preconditions.checkNotNullFromProvides(module.provideStoreFactory()));
    }

    @Override
    public RouterProxy<BeautyMasterDetailsHostRouter> getRouterProxy() {
      return provideRouterProxyProvider.get();
    }

    @Override
    public BeautyMasterDetailsHostRouter getRouter() {
      return provideRouterProvider.get();
    }

    @Override
    public BeautyMasterDetailsHostInteractor getInteractor() {
      return provideInteractorProvider.get();
    }

    @Override
    public StoreFactory getStoreFactory() {
      return provideStoreFactoryProvider.get();
    }

    @Override
    public QueuesListFilter getFilter() {
      return provideBeautyMasterListFilterProvider.get();
    }

    @Override
    public BeautyMasterDetailsHostDependency getDependency() {
      // Not cached here. Every call goes to the parent component and throws NullPointerException
      // if that returns null.
      return Preconditions.checkNotNullFromComponent(beautyMasterDetailsHostComponent.getDependency());
    }
  }
}
