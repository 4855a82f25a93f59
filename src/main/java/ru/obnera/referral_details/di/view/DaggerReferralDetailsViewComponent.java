/*
 * Wires the referral details screen graph. The builder collects the parent component, the Android
 * component, the view model, the params and the nested container id. build() creates a new
 * ReferralDetailsViewModule and passes it with those values to the component impl. The impl wraps
 * each module factory in DoubleCheck.provider, so each object is created on its first get() and
 * then reused for the life of that component instance. The presenter and the adapter receive the
 * same clicks wrapper through one provider, and that shared wrapper is how taps in the list reach
 * handlers set by the presenter.
 */
package ru.obnera.referral_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams;
import ru.obnera.referral_details.contract.internal.ReferralDetailsInteractor;
import ru.obnera.referral_details.contract.internal.ReferralDetailsRouter;
import ru.obnera.referral_details.contract.internal.ReferralDetailsViewContract;
import ru.obnera.referral_details.di.ReferralDetailsComponent;
import ru.obnera.referral_details.presentation.adapter.referrall_details.ReferralDetailsAdapter;
import ru.obnera.referral_details.presentation.adapter.referrall_details.ReferralDetailsAdapterClicksWrapper;
import ru.obnera.referral_details.presentation.view.ReferralDetailsFragment;
import ru.obnera.referral_details.presentation.viewmodel.ReferralDetailsViewModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerReferralDetailsViewComponent {
  /**
   * The constructor is private, so the class itself is never instantiated; only the static
   * builder() is used.
   */
  private DaggerReferralDetailsViewComponent() {
  }

  public static ReferralDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ReferralDetailsViewComponent.Builder {
    private ReferralDetailsComponent component;

    private AndroidComponent androidComponent;

    private ReferralDetailsViewModel viewModel;

    private ReferralDetailsParams params;

    /**
     * Boxed Integer so that build() can tell "never set" (null) apart from any int value, 0
     * included.
     */
    private Integer nestedContainerId;

    @Override
    public Builder component(ReferralDetailsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder viewModel(ReferralDetailsViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder params(ReferralDetailsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder nestedContainerId(int nestedContainerId) {
      // The int is boxed on assignment, so this only stores the value and marks it as set for
      // build().
      this.nestedContainerId = Preconditions.checkNotNull(nestedContainerId);
      return this;
    }

    @Override
    public ReferralDetailsViewComponent build() {
      Preconditions.checkBuilderRequirement(component, ReferralDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, ReferralDetailsViewModel.class);
      Preconditions.checkBuilderRequirement(params, ReferralDetailsParams.class);
      Preconditions.checkBuilderRequirement(nestedContainerId, Integer.class);
      // Each build gets its own module instance, so factories of two components never share module
      // state.
      return new ReferralDetailsViewComponentImpl(new ReferralDetailsViewModule(), component, androidComponent, viewModel, params, nestedContainerId);
    }
  }

  private static final class ReferralDetailsViewComponentImpl implements ReferralDetailsViewComponent {
    private Provider<ReferralDetailsAdapterClicksWrapper> provideAdapterClicksModelProvider;

    private Provider<ReferralDetailsAdapter> provideFilterAdapterProvider;

    private Provider<ReferralDetailsInteractor> provideInteractorProvider;

    private Provider<RouterProxy<ReferralDetailsRouter>> provideRouterProxyProvider;

    private Provider<ReferralDetailsViewContract.Presenter> providePresenterProvider;

    private Provider<ReferralDetailsRouter> provideRouterProvider;

    private ReferralDetailsViewComponentImpl(final ReferralDetailsViewModule module,
        final ReferralDetailsComponent component, final AndroidComponent androidComponent,
        final ReferralDetailsViewModel viewModel, final ReferralDetailsParams params,
        final Integer nestedContainerId) {
      // The adapter and presenter providers both call get() on this provider, and DoubleCheck
      // hands both of them one wrapper instance. Handlers that the presenter assigns are therefore
      // the ones the adapter invokes.
      this.provideAdapterClicksModelProvider = DoubleCheck.provider((Provider<ReferralDetailsAdapterClicksWrapper>) () -> Preconditions.checkNotNullFromProvides(module.provideAdapterClicksModel()));
      this.provideFilterAdapterProvider = DoubleCheck.provider((Provider<ReferralDetailsAdapter>) () -> Preconditions.checkNotNullFromProvides(module.provideFilterAdapter(provideAdapterClicksModelProvider.get())));
      // The domain command provider comes from the parent component; a null from it throws on the
      // first get(), not at build time.
      this.provideInteractorProvider = DoubleCheck.provider((Provider<ReferralDetailsInteractor>) () -> Preconditions.checkNotNullFromProvides(module.provideInteractor(Preconditions.checkNotNullFromComponent(component.getDomainCommandProvider()))));
      this.provideRouterProxyProvider = DoubleCheck.provider((Provider<RouterProxy<ReferralDetailsRouter>>) () -> Preconditions.checkNotNullFromProvides(module.provideRouterProxy()));
      // Created on the first getPresenter() call, which also creates the interactor, router proxy
      // and clicks wrapper if none of them exists yet. Later calls return the same presenter.
      this.providePresenterProvider = DoubleCheck.provider((Provider<ReferralDetailsViewContract.Presenter>) () -> Preconditions.checkNotNullFromProvides(module.providePresenter(provideInteractorProvider.get(), Preconditions.checkNotNullFromComponent(component.getDomainCommandProvider()), viewModel, provideRouterProxyProvider.get(), provideAdapterClicksModelProvider.get(), params)));
      // The router depends only on the parent's dependency, the Android component and the
      // container id, never on the presenter. It is created on the first getRouter() call and
      // reused after that.
      this.provideRouterProvider = DoubleCheck.provider((Provider<ReferralDetailsRouter>) () -> Preconditions.checkNotNullFromProvides(module.provideRouter(Preconditions.checkNotNullFromComponent(component.getDependency()), androidComponent, nestedContainerId)));
    }

    /**
     * The body is empty: the fragment takes its objects from the getters below rather than through
     * field injection.
     */
    @Override
    public void inject(ReferralDetailsFragment fragment) {
    }

    @Override
    public ReferralDetailsViewContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ReferralDetailsRouter getRouter() {
      return provideRouterProvider.get();
    }

    @Override
    public ReferralDetailsAdapter getAdapter() {
      return provideFilterAdapterProvider.get();
    }
  }
}
