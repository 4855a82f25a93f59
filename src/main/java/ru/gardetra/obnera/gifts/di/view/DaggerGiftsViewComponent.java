/*
 * Wires the gifts screen from the parent GiftsComponent plus per-screen values: action, cart
 * parameters, host view model, clicks wrapper, result key and Android component. initialize builds
 * a graph of Providers from them, and that graph is used to inject a GiftsFragment. Plain values
 * are wrapped in InstanceFactory, parent bindings are read on demand through small Provider
 * adapters, and the store factory and interactor are memoized per component. The fragment receives
 * only a GiftsInjector, whose controller factory draws a GiftsStoreFactory and a GiftsRouter from
 * this graph.
 */
package ru.gardetra.obnera.gifts.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.current_order.CurrentOrderCommandProvider;
import ru.obnera.models.model.gifts.GiftAction;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.obnera.gifts.contract.internal.GiftsDependency;
import ru.gardetra.obnera.gifts.contract.internal.GiftsInteractor;
import ru.gardetra.obnera.gifts.contract.internal.GiftsRouter;
import ru.gardetra.obnera.gifts.di.GiftsComponent;
import ru.gardetra.obnera.gifts.presentation.adapter.ClicksWrapper;
import ru.gardetra.obnera.gifts.presentation.controller.GiftsController_Factory;
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment;
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment_MembersInjector;
import ru.gardetra.obnera.gifts.store.GiftsStoreFactory;
import ru.gardetra.obnera.gifts.store.GiftsStoreFactory_Factory;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.cart_domain.CartCommandProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams;
import ru.gardetra.sbis.menu_domain.MenuCommandProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGiftsViewComponent {
  private DaggerGiftsViewComponent() {
  }

  public static GiftsViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GiftsViewComponent.Factory {
    private Factory() {
    }

    @Override
    public GiftsViewComponent create(GiftsComponent giftsComponent,
        AndroidComponent androidComponent, GiftAction action, InitCartParams cartParams,
        OrderFlowHostViewModel hostViewModel, ClicksWrapper clicksWrapper, String resultKey) {
      // All seven inputs must be non-null. checkNotNull throws a NullPointerException on the first
      // null, before any provider is built.
      Preconditions.checkNotNull(giftsComponent);
      Preconditions.checkNotNull(androidComponent);
      Preconditions.checkNotNull(action);
      Preconditions.checkNotNull(cartParams);
      Preconditions.checkNotNull(hostViewModel);
      Preconditions.checkNotNull(clicksWrapper);
      Preconditions.checkNotNull(resultKey);
      // A new GiftsViewModule is created for each component instead of being passed in, so a
      // caller cannot supply its own module instance.
      return new GiftsViewComponentImpl(new GiftsViewModule(), giftsComponent, androidComponent, action, cartParams, hostViewModel, clicksWrapper, resultKey);
    }
  }

  public static final class GiftsViewComponentImpl implements GiftsViewComponent {
    private final GiftsViewComponentImpl giftsViewComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactory$gifts_releaseProvider;

    private Provider<GiftAction> giftActionProvider;

    private Provider<MenuCommandProvider> getMenuCommandProvider;

    private Provider<CurrentOrderCommandProvider> getCurrentOrderCommandProvider;

    private Provider<CartCommandProvider> getCartCommandProvider;

    private Provider<GiftsInteractor> provideGiftsInteractorProvider;

    private Provider<ClicksWrapper> clicksWrapperProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<InitCartParams> initCartParamsProvider;

    private Provider<OrderFlowHostViewModel> hostViewModelProvider;

    private Provider<GiftsStoreFactory> giftsStoreFactoryProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<GiftsDependency> getDependencyProvider;

    private Provider<String> resultKeyProvider;

    private Provider<GiftsRouter> provideRouter$gifts_releaseProvider;

    private GiftsController_Factory giftsControllerProvider;

    private Provider<GiftsInjector> giftsInjectorProvider;

    /**
     * The constructor only delegates to initialize, and all provider wiring happens there, so the
     * component is ready to inject as soon as the constructor returns.
     */
    private GiftsViewComponentImpl(GiftsViewModule giftsViewModuleParam,
        GiftsComponent giftsComponent, AndroidComponent androidComponent, GiftAction action,
        InitCartParams cartParams, OrderFlowHostViewModel hostViewModel, ClicksWrapper clicksWrapper,
        String resultKey) {

      initialize(giftsViewModuleParam, giftsComponent, androidComponent, action, cartParams, hostViewModel, clicksWrapper, resultKey);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GiftsViewModule giftsViewModuleParam,
        final GiftsComponent giftsComponent, final AndroidComponent androidComponent,
        final GiftAction action, final InitCartParams cartParams,
        final OrderFlowHostViewModel hostViewModel, final ClicksWrapper clicksWrapper,
        final String resultKey) {
      // DoubleCheck creates the module's StoreFactory on the first get() and returns that same
      // instance for the rest of this component's life.
      this.provideStoreFactory$gifts_releaseProvider = DoubleCheck.provider(GiftsViewModule_ProvideStoreFactory$gifts_releaseFactory.create(giftsViewModuleParam));
      // InstanceFactory returns the object passed to create on every get().
      this.giftActionProvider = InstanceFactory.create(action);
      // These adapters call the parent GiftsComponent on every get(), so its values are read on
      // demand rather than captured here.
      this.getMenuCommandProvider = new GetMenuCommandProviderProvider(giftsComponent);
      this.getCurrentOrderCommandProvider = new GetCurrentOrderCommandProviderProvider(giftsComponent);
      this.getCartCommandProvider = new GetCartCommandProviderProvider(giftsComponent);
      // Must be assigned after the three command-provider adapters above, because the factory
      // stores those references when it is created. DoubleCheck then gives one GiftsInteractor per
      // component, built on first use.
      this.provideGiftsInteractorProvider = DoubleCheck.provider(GiftsViewModule_ProvideGiftsInteractorFactory.create(giftsViewModuleParam, getMenuCommandProvider, getCurrentOrderCommandProvider, getCartCommandProvider));
      this.clicksWrapperProvider = InstanceFactory.create(clicksWrapper);
      this.getResourceProvider = new GetResourceProviderProvider(giftsComponent);
      this.initCartParamsProvider = InstanceFactory.create(cartParams);
      this.hostViewModelProvider = InstanceFactory.create(hostViewModel);
      // This provider is not memoized, so each get() builds a new GiftsStoreFactory, although the
      // StoreFactory and interactor it receives are the shared memoized ones. Every provider
      // passed here must already be assigned, which fixes the order of the preceding lines.
      this.giftsStoreFactoryProvider = GiftsStoreFactory_Factory.create(provideStoreFactory$gifts_releaseProvider, giftActionProvider, provideGiftsInteractorProvider, clicksWrapperProvider, getResourceProvider, initCartParamsProvider, hostViewModelProvider);
      this.androidComponentProvider = InstanceFactory.create(androidComponent);
      this.getDependencyProvider = new GetDependencyProvider(giftsComponent);
      this.resultKeyProvider = InstanceFactory.create(resultKey);
      // This provider is not wrapped in DoubleCheck, so each get() calls the module again and no
      // router instance is kept by the component.
      this.provideRouter$gifts_releaseProvider = GiftsViewModule_ProvideRouter$gifts_releaseFactory.create(giftsViewModuleParam, androidComponentProvider, getDependencyProvider, resultKeyProvider);
      this.giftsControllerProvider = GiftsController_Factory.create(giftsStoreFactoryProvider, provideRouter$gifts_releaseProvider);
      // Wraps a single GiftsInjector_Impl, so every fragment injected by this component receives
      // that same injector.
      this.giftsInjectorProvider = GiftsInjector_Impl.createFactoryProvider(giftsControllerProvider);
    }

    @Override
    public void inject(GiftsFragment fragment) {
      injectGiftsFragment(fragment);
    }

    private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
      // The GiftsController is not built here. It is produced only when the injector's inject is
      // called with the fragment and a view constructor.
      GiftsFragment_MembersInjector.injectControllerInjector(instance, giftsInjectorProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's getter to a Provider. checkNotNullFromComponent throws a
     * NullPointerException if the parent returns null.
     */
    public static final class GetMenuCommandProviderProvider implements Provider<MenuCommandProvider> {
      private final GiftsComponent giftsComponent;

      public GetMenuCommandProviderProvider(GiftsComponent giftsComponent) {
        this.giftsComponent = giftsComponent;
      }

      @Override
      public MenuCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(giftsComponent.getMenuCommandProvider());
      }
    }

    /**
     * Reads the parent's current-order command provider again on every get(); a null result throws
     * a NullPointerException.
     */
    public static final class GetCurrentOrderCommandProviderProvider implements Provider<CurrentOrderCommandProvider> {
      private final GiftsComponent giftsComponent;

      public GetCurrentOrderCommandProviderProvider(GiftsComponent giftsComponent) {
        this.giftsComponent = giftsComponent;
      }

      @Override
      public CurrentOrderCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(giftsComponent.getCurrentOrderCommandProvider());
      }
    }

    /**
     * Reads the parent's cart command provider again on every get(); a null result throws a
     * NullPointerException.
     */
    public static final class GetCartCommandProviderProvider implements Provider<CartCommandProvider> {
      private final GiftsComponent giftsComponent;

      public GetCartCommandProviderProvider(GiftsComponent giftsComponent) {
        this.giftsComponent = giftsComponent;
      }

      @Override
      public CartCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(giftsComponent.getCartCommandProvider());
      }
    }

    /**
     * Reads the parent's ResourceProvider again on every get(). It feeds only the store factory
     * binding.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final GiftsComponent giftsComponent;

      public GetResourceProviderProvider(GiftsComponent giftsComponent) {
        this.giftsComponent = giftsComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(giftsComponent.getResourceProvider());
      }
    }

    /**
     * Supplies GiftsDependency to the router binding only. Like the other adapters, it reads the
     * parent again on every call.
     */
    public static final class GetDependencyProvider implements Provider<GiftsDependency> {
      private final GiftsComponent giftsComponent;

      public GetDependencyProvider(GiftsComponent giftsComponent) {
        this.giftsComponent = giftsComponent;
      }

      @Override
      public GiftsDependency get() {
        return Preconditions.checkNotNullFromComponent(giftsComponent.getDependency());
      }
    }
  }
}
