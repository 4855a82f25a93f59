/*
 * Wires the objects for the referral card details screen. A builder collects four required inputs:
 * a parent ReferralCardDetailsComponent, an AndroidComponent, the view model and the screen
 * params. It then creates a component that sets up providers for the adapter, clicks wrapper,
 * interactor, router proxy and presenter. Objects owned by the parent component are fetched
 * through small provider classes that call its getters and reject null. DoubleCheck wrappers make
 * each of the five listed objects a single instance per component, while getRouter builds a new
 * router on every call.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract;
import ru.gardetra.showcase.referral_card_details.di.DomainCommandProvider;
import ru.gardetra.showcase.referral_card_details.di.ReferralCardDetailsComponent;
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.referral_card_details.presentation.adapter.ReferralCardDetailsAdapter;
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment;
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment_MembersInjector;
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel;

@DaggerGenerated
public final class DaggerReferralCardDetailsViewComponent {
  private DaggerReferralCardDetailsViewComponent() {
  }

  /**
   * Each call returns a fresh builder with nothing set, so all four setters must be called on it
   * before build.
   */
  public static ReferralCardDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build; each setter rejects null at once through checkNotNull, and
   * calling a setter twice keeps only the last value.
   */
  public static final class Builder implements ReferralCardDetailsViewComponent.Builder {
    private ReferralCardDetailsComponent referralCardDetailsComponent;

    private AndroidComponent androidComponent;

    private ReferralCardDetailsViewModel viewModel;

    private ReferralCardDetailsParams params;

    private Builder() {
    }

    @Override
    public Builder component(ReferralCardDetailsComponent referralCardDetailsComponent) {
      this.referralCardDetailsComponent = Preconditions.checkNotNull(referralCardDetailsComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder viewModel(ReferralCardDetailsViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder params(ReferralCardDetailsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ReferralCardDetailsViewComponent build() {
      // If any setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing class, so no partly configured component can be created.
      Preconditions.checkBuilderRequirement(referralCardDetailsComponent, ReferralCardDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, ReferralCardDetailsViewModel.class);
      Preconditions.checkBuilderRequirement(params, ReferralCardDetailsParams.class);
      // A new module instance is made per component, so nothing the module keeps is shared between
      // two built components.
      return new ReferralCardDetailsViewComponentImpl(new ReferralCardDetailsViewModule(), referralCardDetailsComponent, androidComponent, viewModel, params);
    }
  }

  public static final class ReferralCardDetailsViewComponentImpl implements ReferralCardDetailsViewComponent {
    private final ReferralCardDetailsViewComponentImpl referralCardDetailsViewComponentImpl = this;

    private final ReferralCardDetailsViewModule referralCardDetailsViewModule;

    private final ReferralCardDetailsViewModel viewModel;

    private final AndroidComponent androidComponent;

    private final ReferralCardDetailsComponent referralCardDetailsComponent;

    private final ReferralCardDetailsParams params;

    /**
     * All providers below are assigned once in initialize, which the constructor calls after
     * storing the plain fields; none may be read before construction finishes.
     */
    private Provider<AdapterClicksWrapper> provideAdapterClicksModelProvider;

    private Provider<ReferralCardDetailsAdapter> provideAdapterProvider;

    private Provider<ReferralCardDetailsParams> paramsProvider;

    private Provider<ReferralCardDetailsViewModel> viewModelProvider;

    private Provider<Context> getContextProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<ReferralCardDetailsInteractor> provideInteractorProvider;

    private Provider<RouterProxy<ReferralCardDetailsRouter>> provideRouterProxyProvider;

    private Provider<PublishSubject<Unit>> getJoinReferralProgramEventSubjectProvider;

    private Provider<ResourceProvider> getResourceProviderProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<ReferralCardDetailsViewContract.Presenter> providePresenterProvider;

    private ReferralCardDetailsViewComponentImpl(ReferralCardDetailsViewModule referralCardDetailsViewModuleParam, ReferralCardDetailsComponent referralCardDetailsComponentParam, AndroidComponent androidComponentParam, ReferralCardDetailsViewModel viewModelParam, ReferralCardDetailsParams paramsParam) {
      this.referralCardDetailsViewModule = referralCardDetailsViewModuleParam;
      this.viewModel = viewModelParam;
      this.androidComponent = androidComponentParam;
      this.referralCardDetailsComponent = referralCardDetailsComponentParam;
      this.params = paramsParam;
      initialize(referralCardDetailsViewModuleParam, referralCardDetailsComponentParam, androidComponentParam, viewModelParam, paramsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralCardDetailsViewModule referralCardDetailsViewModuleParam,
        final ReferralCardDetailsComponent referralCardDetailsComponentParam,
        final AndroidComponent androidComponentParam, final ReferralCardDetailsViewModel viewModelParam,
        final ReferralCardDetailsParams paramsParam) {
      // Created before the adapter provider because the adapter factory takes it as input; being
      // DoubleCheck, the same clicks wrapper is later handed to both the adapter and the
      // presenter, linking adapter clicks to presenter handling.
      this.provideAdapterClicksModelProvider = DoubleCheck.provider(ReferralCardDetailsViewModule_ProvideAdapterClicksModel$referral_card_details_releaseFactory.create(referralCardDetailsViewModuleParam));
      this.provideAdapterProvider = DoubleCheck.provider(ReferralCardDetailsViewModule_ProvideAdapterFactory.create(referralCardDetailsViewModuleParam, provideAdapterClicksModelProvider));
      // InstanceFactory lets the already-built params and view model be passed where a Provider is
      // expected; get returns the same object each time.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // These delegating providers do not cache; each get asks the parent component again, so
      // caching depends on the consumer, such as the DoubleCheck interactor below.
      this.getContextProvider = new GetContextProvider(referralCardDetailsComponentParam);
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(referralCardDetailsComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(referralCardDetailsComponentParam);
      // The interactor is built on first request, normally when the presenter is first created,
      // and reads context, domain command provider and login interface only at that moment.
      this.provideInteractorProvider = DoubleCheck.provider(ReferralCardDetailsViewModule_ProvideInteractor$referral_card_details_releaseFactory.create(referralCardDetailsViewModuleParam, getContextProvider, getDomainCommandProvider, getLoginInterfaceProvider));
      this.provideRouterProxyProvider = DoubleCheck.provider(ReferralCardDetailsViewModule_ProvideRouterProxy$referral_card_details_releaseFactory.create(referralCardDetailsViewModuleParam));
      this.getJoinReferralProgramEventSubjectProvider = new GetJoinReferralProgramEventSubjectProvider(referralCardDetailsComponentParam);
      this.getResourceProviderProvider = new GetResourceProviderProvider(referralCardDetailsComponentParam);
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(referralCardDetailsComponentParam);
      // The presenter and everything it depends on stay unbuilt until the first getPresenter call;
      // later calls return that same presenter.
      this.providePresenterProvider = DoubleCheck.provider(ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory.create(referralCardDetailsViewModuleParam, paramsProvider, viewModelProvider, provideAdapterClicksModelProvider, provideInteractorProvider, provideRouterProxyProvider, getJoinReferralProgramEventSubjectProvider, getResourceProviderProvider, getClipboardManagerProvider));
    }

    @Override
    public ReferralCardDetailsDependency getDependency() {
      // Asks the parent on every call; checkNotNullFromComponent throws NullPointerException if
      // the parent returns null.
      return Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getDependency());
    }

    @Override
    public ReferralCardDetailsRouter getRouter() {
      // Not cached: every call invokes the module again with a freshly fetched dependency, so two
      // calls can yield two distinct routers.
      return ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory.provideRouter$referral_card_details_release(referralCardDetailsViewModule, androidComponent, Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getDependency()), params);
    }

    @Override
    public ReferralCardDetailsViewContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ReferralCardDetailsViewModel getViewModel() {
      // Returns the exact view model given to the builder, not a copy or a provider result.
      return viewModel;
    }

    @Override
    public void inject(ReferralCardDetailsFragment fragment) {
      injectReferralCardDetailsFragment(fragment);
    }

    private ReferralCardDetailsFragment injectReferralCardDetailsFragment(
        ReferralCardDetailsFragment instance) {
      // Only the adapter field is injected; because the adapter provider is DoubleCheck, every
      // fragment injected by this component receives the same adapter instance.
      ReferralCardDetailsFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }

    /**
     * Forwards to the parent's getContext on each get and throws NullPointerException if it
     * returns null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final ReferralCardDetailsComponent referralCardDetailsComponent;

      public GetContextProvider(ReferralCardDetailsComponent referralCardDetailsComponent) {
        this.referralCardDetailsComponent = referralCardDetailsComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getContext());
      }
    }

    /**
     * Forwards to the parent's getDomainCommandProvider on each get, with the same null check.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final ReferralCardDetailsComponent referralCardDetailsComponent;

      public GetDomainCommandProviderProvider(ReferralCardDetailsComponent referralCardDetailsComponent) {
        this.referralCardDetailsComponent = referralCardDetailsComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getDomainCommandProvider());
      }
    }

    /**
     * Forwards to the parent's getLoginInterface on each get, with the same null check.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ReferralCardDetailsComponent referralCardDetailsComponent;

      public GetLoginInterfaceProvider(ReferralCardDetailsComponent referralCardDetailsComponent) {
        this.referralCardDetailsComponent = referralCardDetailsComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getLoginInterface());
      }
    }

    /**
     * Forwards the parent's join-referral-program subject; nothing is cached here, so whether
     * callers share one subject depends on the parent's getter.
     */
    public static final class GetJoinReferralProgramEventSubjectProvider implements Provider<PublishSubject<Unit>> {
      private final ReferralCardDetailsComponent referralCardDetailsComponent;

      public GetJoinReferralProgramEventSubjectProvider(
          ReferralCardDetailsComponent referralCardDetailsComponent) {
        this.referralCardDetailsComponent = referralCardDetailsComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getJoinReferralProgramEventSubject());
      }
    }

    /**
     * Forwards to the parent's getResourceProvider on each get, with the same null check.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final ReferralCardDetailsComponent referralCardDetailsComponent;

      public GetResourceProviderProvider(ReferralCardDetailsComponent referralCardDetailsComponent) {
        this.referralCardDetailsComponent = referralCardDetailsComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getResourceProvider());
      }
    }

    /**
     * Forwards to the parent's getClipboardManager on each get, with the same null check.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final ReferralCardDetailsComponent referralCardDetailsComponent;

      public GetClipboardManagerProvider(ReferralCardDetailsComponent referralCardDetailsComponent) {
        this.referralCardDetailsComponent = referralCardDetailsComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(referralCardDetailsComponent.getClipboardManager());
      }
    }
  }
}
