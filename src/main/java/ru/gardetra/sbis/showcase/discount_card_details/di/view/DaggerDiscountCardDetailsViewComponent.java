/*
 * Builds the view-level component for the discount card details screen on top of a
 * DiscountCardDetailsComponent. The Builder collects four objects: the parent component, an
 * AndroidComponent, the view model and the screen params. build() adds a fresh
 * DiscountCardDetailsViewModule to them. initialize() then wires a graph of providers. Params and
 * the view model are wrapped as constant providers, while the command provider, login interface
 * and referral event subject are read from the parent each time they are asked for. The
 * interactor, router proxy and presenter are each created once per component. The router itself is
 * not cached, so getRouter() builds a new one on every call.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsInteractor;
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter;
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsViewContract;
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponent;
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponentInitializer;
import ru.gardetra.sbis.showcase.discount_card_details.presentation.view.DiscountCardDetailsFragment;
import ru.gardetra.sbis.showcase.discount_card_details.presentation.viewmodel.DiscountCardDetailsViewModel;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerDiscountCardDetailsViewComponent {
  private DaggerDiscountCardDetailsViewComponent() {
  }

  /**
   * Creates a new builder.
   */
  public static DiscountCardDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DiscountCardDetailsViewComponent.Builder {
    private AndroidComponent androidComponent;

    private DiscountCardDetailsViewModel viewModel;

    private DiscountCardDetailsParams params;

    private DiscountCardDetailsComponent discountCardDetailsComponent;

    private Builder() {
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public DiscountCardDetailsViewComponent build() {
      Preconditions.checkBuilderRequirement(discountCardDetailsComponent, DiscountCardDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, DiscountCardDetailsViewModel.class);
      Preconditions.checkBuilderRequirement(params, DiscountCardDetailsParams.class);
      // Each component gets its own new module instance, so state held in the module is never
      // shared between two view components.
      return new DiscountCardDetailsViewComponentImpl(new DiscountCardDetailsViewModule(), discountCardDetailsComponent, androidComponent, viewModel, params);
    }

    @Override
    public Builder component(DiscountCardDetailsComponent discountCardDetailsComponent) {
      this.discountCardDetailsComponent = Preconditions.checkNotNull(discountCardDetailsComponent);
      return this;
    }

    @Override
    public Builder params(DiscountCardDetailsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder viewModel(DiscountCardDetailsViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }
  }

  public static final class DiscountCardDetailsViewComponentImpl implements DiscountCardDetailsViewComponent {
    /**
     * The self-reference field stays unused by the code shown.
     */
    private final DiscountCardDetailsViewComponentImpl discountCardDetailsViewComponentImpl = this;

    private Provider<DiscountCardDetailsParams> paramsProvider;

    private Provider<DiscountCardDetailsViewModel> viewModelProvider;

    private Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> getCommandProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<DiscountCardDetailsInteractor> provideInteractor$discount_card_details_releaseProvider;

    private Provider<RouterProxy<DiscountCardDetailsRouter>> provideRouterProxy$discount_card_details_releaseProvider;

    private Provider<PublishSubject<Unit>> getJoinReferralProgramEventSubjectProvider;

    private Provider<DiscountCardDetailsViewContract.Presenter> providePresenter$discount_card_details_releaseProvider;

    private final DiscountCardDetailsViewModel viewModel;

    private final DiscountCardDetailsViewModule discountCardDetailsViewModule;

    private final AndroidComponent androidComponent;

    private final DiscountCardDetailsComponent discountCardDetailsComponent;

    private DiscountCardDetailsViewComponentImpl(
        DiscountCardDetailsViewModule discountCardDetailsViewModuleParam,
        DiscountCardDetailsComponent discountCardDetailsComponentParam,
        AndroidComponent androidComponentParam, DiscountCardDetailsViewModel viewModelParam,
        DiscountCardDetailsParams paramsParam) {
      this.viewModel = viewModelParam;
      this.discountCardDetailsViewModule = discountCardDetailsViewModuleParam;
      this.androidComponent = androidComponentParam;
      this.discountCardDetailsComponent = discountCardDetailsComponentParam;
      // initialize() works only from the constructor parameters, so it does not depend on the
      // order in which the final fields above are assigned.
      initialize(discountCardDetailsViewModuleParam, discountCardDetailsComponentParam, androidComponentParam, viewModelParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        DiscountCardDetailsViewModule discountCardDetailsViewModuleParam,
        DiscountCardDetailsComponent discountCardDetailsComponentParam,
        AndroidComponent androidComponentParam, DiscountCardDetailsViewModel viewModelParam,
        DiscountCardDetailsParams paramsParam) {
      // InstanceFactory returns the same object on every get(), so all consumers share the one
      // params instance passed to the builder.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // These wrapper providers do no caching. Each get() goes back to the parent component's
      // getter.
      this.getCommandProvider = new GetCommandProviderProvider(discountCardDetailsComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(discountCardDetailsComponentParam);
      // DoubleCheck.provider memoizes the result. The first get() builds the interactor from the
      // command provider and login interface, and every later get() returns that same instance,
      // with locking so that concurrent first calls still create only one.
      this.provideInteractor$discount_card_details_releaseProvider = DoubleCheck.provider(DiscountCardDetailsViewModule_ProvideInteractor$discount_card_details_releaseFactory.create(discountCardDetailsViewModuleParam, getCommandProvider, getLoginInterfaceProvider));
      this.provideRouterProxy$discount_card_details_releaseProvider = DoubleCheck.provider(DiscountCardDetailsViewModule_ProvideRouterProxy$discount_card_details_releaseFactory.create(discountCardDetailsViewModuleParam));
      this.getJoinReferralProgramEventSubjectProvider = new GetJoinReferralProgramEventSubjectProvider(discountCardDetailsComponentParam);
      // This assignment has to come last. The presenter factory captures the provider fields
      // assigned above, and if it ran before them it would receive null providers.
      this.providePresenter$discount_card_details_releaseProvider = DoubleCheck.provider(DiscountCardDetailsViewModule_ProvidePresenter$discount_card_details_releaseFactory.create(discountCardDetailsViewModuleParam, paramsProvider, viewModelProvider, provideInteractor$discount_card_details_releaseProvider, provideRouterProxy$discount_card_details_releaseProvider, getJoinReferralProgramEventSubjectProvider, getCommandProvider));
    }

    @Override
    public void inject(DiscountCardDetailsFragment fragment) {
    }

    @Override
    public DiscountCardDetailsViewContract.Presenter getPresenter() {
      // The first call creates the presenter, and with it the interactor and router proxy if they
      // do not exist yet. Later calls return the same presenter.
      return providePresenter$discount_card_details_releaseProvider.get();
    }

    @Override
    public DiscountCardDetailsRouter getRouter() {
      // The router is not memoized: each call asks the module for a new router, using the
      // AndroidComponent and the parent's dependency. A null dependency from the parent throws
      // NullPointerException before the module is reached.
      return DiscountCardDetailsViewModule_ProvideRouter$discount_card_details_releaseFactory.provideRouter$discount_card_details_release(discountCardDetailsViewModule, androidComponent, Preconditions.checkNotNullFromComponent(discountCardDetailsComponent.getDependency()));
    }

    @Override
    public DiscountCardDetailsViewModel getViewModel() {
      return viewModel;
    }

    /**
     * Wraps a parent getter as a Provider so the module factories can depend on it like any other
     * binding.
     */
    public static final class GetCommandProviderProvider implements Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> {
      private final DiscountCardDetailsComponent discountCardDetailsComponent;

      public GetCommandProviderProvider(DiscountCardDetailsComponent discountCardDetailsComponent) {
        this.discountCardDetailsComponent = discountCardDetailsComponent;
      }

      @Override
      public DiscountCardDetailsComponentInitializer.DomainCommandProvider get() {
        // checkNotNullFromComponent turns a null from the parent into a NullPointerException at
        // the moment a consumer asks for the value.
        return Preconditions.checkNotNullFromComponent(discountCardDetailsComponent.getCommandProvider());
      }
    }

    public static final class GetJoinReferralProgramEventSubjectProvider implements Provider<PublishSubject<Unit>> {
      private final DiscountCardDetailsComponent discountCardDetailsComponent;

      public GetJoinReferralProgramEventSubjectProvider(
          DiscountCardDetailsComponent discountCardDetailsComponent) {
        this.discountCardDetailsComponent = discountCardDetailsComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        // The referral subject comes from the parent each time, so every presenter built from this
        // graph shares the parent's subject instance.
        return Preconditions.checkNotNullFromComponent(discountCardDetailsComponent.getJoinReferralProgramEventSubject());
      }
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final DiscountCardDetailsComponent discountCardDetailsComponent;

      public GetLoginInterfaceProvider(DiscountCardDetailsComponent discountCardDetailsComponent) {
        this.discountCardDetailsComponent = discountCardDetailsComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(discountCardDetailsComponent.getLoginInterface());
      }
    }
  }
}
