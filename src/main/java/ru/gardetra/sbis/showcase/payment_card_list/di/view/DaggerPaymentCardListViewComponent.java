/*
 * Assembles the view-level graph for the payment card list screen from a parent
 * PaymentCardListComponent, an AndroidComponent and a ready view model. The builder collects these
 * three values, and build pairs them with a new PaymentCardListViewModule. The component
 * constructor wires every provider in initialize before any getter can run. Adapter, interactor,
 * router proxy and presenter are wrapped in DoubleCheck, so each is made at most once per
 * component instance. The command provider and context are fetched from the parent on each
 * request. inject gives the fragment its adapter, getPresenter returns the single presenter, and
 * getRouter makes a new router on every call.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListInteractor;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListViewContract;
import ru.gardetra.sbis.showcase.payment_card_list.di.PaymentCardListComponent;
import ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter.PaymentCardAdapter;
import ru.gardetra.sbis.showcase.payment_card_list.presentation.view.PaymentCardListFragment;
import ru.gardetra.sbis.showcase.payment_card_list.presentation.view.PaymentCardListFragment_MembersInjector;
import ru.gardetra.sbis.showcase.payment_card_list.presentation.viewmodel.PaymentCardListViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerPaymentCardListViewComponent {
  private DaggerPaymentCardListViewComponent() {
  }

  public static PaymentCardListViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentCardListViewComponent.Builder {
    private PaymentCardListComponent paymentCardListComponent;

    private AndroidComponent androidComponent;

    private PaymentCardListViewModel viewModel;

    private Builder() {
    }

    @Override
    public Builder component(PaymentCardListComponent paymentCardListComponent) {
      this.paymentCardListComponent = Preconditions.checkNotNull(paymentCardListComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder viewModel(PaymentCardListViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public PaymentCardListViewComponent build() {
      Preconditions.checkBuilderRequirement(paymentCardListComponent, PaymentCardListComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, PaymentCardListViewModel.class);
      // A fresh module is created per build, so two view components never share module state or
      // the objects it caches.
      return new PaymentCardListViewComponentImpl(new PaymentCardListViewModule(), paymentCardListComponent, androidComponent, viewModel);
    }
  }

  public static final class PaymentCardListViewComponentImpl implements PaymentCardListViewComponent {
    private final PaymentCardListViewModel viewModel;

    private final PaymentCardListComponent paymentCardListComponent;

    private final PaymentCardListViewModule paymentCardListViewModule;

    private final AndroidComponent androidComponent;

    private final PaymentCardListViewComponentImpl paymentCardListViewComponentImpl = this;

    private Provider<PaymentCardAdapter> provideAdapter$payment_card_list_releaseProvider;

    private Provider<PaymentCardListViewModel> viewModelProvider;

    private Provider<PaymentCardCommandProvider> paymentCardCommandProvider;

    private Provider<PaymentCardListInteractor> provideInteractor$payment_card_list_releaseProvider;

    private Provider<RouterProxy<PaymentCardListRouter>> provideRouterProxy$payment_card_list_releaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<PaymentCardListViewContract.Presenter> providePresenter$payment_card_list_releaseProvider;

    private PaymentCardListViewComponentImpl(PaymentCardListViewModule paymentCardListViewModuleParam,
        PaymentCardListComponent paymentCardListComponentParam,
        AndroidComponent androidComponentParam,
        PaymentCardListViewModel viewModelParam) {
      this.paymentCardListViewModule = paymentCardListViewModuleParam;
      this.paymentCardListComponent = paymentCardListComponentParam;
      this.androidComponent = androidComponentParam;
      this.viewModel = viewModelParam;
      // The constructor is private and reached only from build, so callers cannot see the
      // component before initialize has filled every provider.
      initialize(paymentCardListViewModuleParam, paymentCardListComponentParam, androidComponentParam, viewModelParam);

    }

    private void initialize(final PaymentCardListViewModule paymentCardListViewModuleParam,
        final PaymentCardListComponent paymentCardListComponentParam,
        final AndroidComponent androidComponentParam,
        final PaymentCardListViewModel viewModelParam) {
      // DoubleCheck creates the adapter on the first get and returns that same instance
      // afterwards, but only within this component instance.
      this.provideAdapter$payment_card_list_releaseProvider = DoubleCheck.provider(PaymentCardListViewModule_ProvideAdapter$payment_card_list_releaseFactory.create(paymentCardListViewModuleParam));
      // The view model is not built by the graph. The exact instance passed to the builder is
      // wrapped, so the presenter and getViewModel see the same object.
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // This provider is assigned before the interactor line because create reads the field's
      // current value. Swapping the two lines would hand the interactor factory a null provider.
      this.paymentCardCommandProvider = new PaymentCardCommandProviderProvider(paymentCardListComponentParam);
      this.provideInteractor$payment_card_list_releaseProvider = DoubleCheck.provider(PaymentCardListViewModule_ProvideInteractor$payment_card_list_releaseFactory.create(paymentCardListViewModuleParam, paymentCardCommandProvider));
      this.provideRouterProxy$payment_card_list_releaseProvider = DoubleCheck.provider(PaymentCardListViewModule_ProvideRouterProxy$payment_card_list_releaseFactory.create(paymentCardListViewModuleParam));
      this.getContextProvider = new GetContextProvider(paymentCardListComponentParam);
      // Not wrapped in DoubleCheck, so resources are not cached here. The context is pulled from
      // the parent only when a ResourceProvider is requested.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      // Every provider passed here must already be assigned, which fixes the order of the lines
      // above. The first getPresenter call also triggers creation of the interactor and router
      // proxy. Later calls reuse the one presenter.
      this.providePresenter$payment_card_list_releaseProvider = DoubleCheck.provider(PaymentCardListViewModule_ProvidePresenter$payment_card_list_releaseFactory.create(paymentCardListViewModuleParam, viewModelProvider, provideInteractor$payment_card_list_releaseProvider, provideRouterProxy$payment_card_list_releaseProvider, resourceProvider));
    }

    @Override
    public void inject(PaymentCardListFragment paymentCardListFragment) {
      injectPaymentCardListFragment(paymentCardListFragment);
    }

    @Override
    public PaymentCardListViewContract.Presenter getPresenter() {
      return providePresenter$payment_card_list_releaseProvider.get();
    }

    @Override
    public PaymentCardListViewModel getViewModel() {
      return viewModel;
    }

    @Override
    public PaymentCardListRouter getRouter() {
      // This bypasses any provider and calls the static helper directly, so every call asks the
      // module for a new router. It throws if the parent returns a null dependency or the module
      // returns null.
      return PaymentCardListViewModule_ProvideRouter$payment_card_list_releaseFactory.provideRouter$payment_card_list_release(paymentCardListViewModule, Preconditions.checkNotNullFromComponent(paymentCardListComponent.getDependency()), androidComponent);
    }

    private PaymentCardListFragment injectPaymentCardListFragment(
        PaymentCardListFragment instance) {
      // Only the adapter is injected. Injecting two fragments with one component gives both the
      // same adapter instance.
      PaymentCardListFragment_MembersInjector.injectSetAdapter$payment_card_list_release(instance, provideAdapter$payment_card_list_releaseProvider.get());
      return instance;
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final PaymentCardListComponent paymentCardListComponent;

      public GetContextProvider(PaymentCardListComponent paymentCardListComponent) {
        this.paymentCardListComponent = paymentCardListComponent;
      }

      @Override
      public Context get() {
        // Resolved lazily on each get rather than at wiring time. The parent's null result becomes
        // an exception here.
        return Preconditions.checkNotNullFromComponent(paymentCardListComponent.getContext());
      }
    }

    public static final class PaymentCardCommandProviderProvider implements Provider<PaymentCardCommandProvider> {
      private final PaymentCardListComponent paymentCardListComponent;

      public PaymentCardCommandProviderProvider(PaymentCardListComponent paymentCardListComponent) {
        this.paymentCardListComponent = paymentCardListComponent;
      }

      @Override
      public PaymentCardCommandProvider get() {
        // Each get asks the parent again. The interactor holds whatever was returned when it was
        // first built.
        return Preconditions.checkNotNullFromComponent(paymentCardListComponent.paymentCardCommandProvider());
      }
    }
  }
}
