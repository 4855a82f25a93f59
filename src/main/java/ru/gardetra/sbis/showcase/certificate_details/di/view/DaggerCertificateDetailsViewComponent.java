/*
 * Builds the per-screen view component for certificate details from a view model, two UUIDs, an
 * AndroidComponent and the parent CertificateDetailsComponent. build() verifies all five inputs
 * and creates a fresh CertificateDetailsViewModule, and the constructor then wires a provider
 * graph in initialize(). Values from the parent component are fetched on demand through three
 * small bridging providers. The interactor, router proxy, presenter and router are each wrapped in
 * DoubleCheck, so one component yields one instance of each. Callers obtain the presenter, view
 * model and router from the component and call inject to give a fragment its ResourceProvider.
 */
package ru.gardetra.sbis.showcase.certificate_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsInteractor;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract;
import ru.gardetra.sbis.showcase.certificate_details.di.CertificateDetailsComponent;
import ru.gardetra.sbis.showcase.certificate_details.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateDetailsFragment;
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateDetailsFragment_MembersInjector;
import ru.gardetra.sbis.showcase.certificate_details.presentation.viewmodel.CertificateDetailsViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerCertificateDetailsViewComponent {
  private DaggerCertificateDetailsViewComponent() {
  }

  public static CertificateDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CertificateDetailsViewComponent.Builder {
    private CertificateDetailsViewModel viewModel;

    private UUID certificateUuid;

    private UUID ownerUuid;

    private AndroidComponent androidComponent;

    private CertificateDetailsComponent certificateDetailsComponent;

    private Builder() {
    }

    @Override
    public Builder viewModel(
        CertificateDetailsViewModel viewModel) {
      // Null arguments throw NullPointerException immediately; the other setters follow the same
      // rule.
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder certificateUuid(UUID certificateUuid) {
      this.certificateUuid = Preconditions.checkNotNull(certificateUuid);
      return this;
    }

    @Override
    public Builder ownerUuid(UUID ownerUuid) {
      this.ownerUuid = Preconditions.checkNotNull(ownerUuid);
      return this;
    }

    @Override
    public Builder androidComponent(
        AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder component(
        CertificateDetailsComponent certificateDetailsComponent) {
      this.certificateDetailsComponent = Preconditions.checkNotNull(certificateDetailsComponent);
      return this;
    }

    @Override
    public CertificateDetailsViewComponent build() {
      // Any of the five inputs left unset throws IllegalStateException naming its type. Because
      // both UUIDs report UUID.class, the message alone does not tell which UUID is missing.
      Preconditions.checkBuilderRequirement(certificateDetailsComponent, CertificateDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, CertificateDetailsViewModel.class);
      Preconditions.checkBuilderRequirement(certificateUuid, UUID.class);
      Preconditions.checkBuilderRequirement(ownerUuid, UUID.class);
      // A new module is created for each built component, so no module instance is shared between
      // components.
      return new CertificateDetailsViewComponentImpl(new CertificateDetailsViewModule(), viewModel, certificateUuid, ownerUuid, androidComponent, certificateDetailsComponent);
    }
  }

  /**
   * Holds the wiring for one screen. The parent component and view model are kept as fields;
   * everything else is reached through the provider fields set in initialize.
   */
  public static final class CertificateDetailsViewComponentImpl implements CertificateDetailsViewComponent {
    private final CertificateDetailsComponent certificateDetailsComponent;

    private final CertificateDetailsViewModel viewModel;

    private final CertificateDetailsViewComponentImpl certificateDetailsViewComponentImpl = this;

    private Provider<CertificateDetailsViewModel> viewModelProvider;

    private Provider<UUID> certificateUuidProvider;

    private Provider<UUID> ownerUuidProvider;

    private Provider<DomainCommandProvider> getDomainCommandProviderProvider;

    private Provider<CertificateDetailsInteractor> provideInteractor$certificate_details_releaseProvider;

    private Provider<RouterProxy<CertificateDetailsRouter>> provideRouterProxy$certificate_details_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<CertificateDetailsViewContract.Presenter> providePresenter$certificate_details_releaseProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<CertificateDetailsDependency> getDependencyProvider;

    private Provider<CertificateDetailsRouter> provideRouter$certificate_details_releaseProvider;

    private CertificateDetailsViewComponentImpl(CertificateDetailsViewModule certificateDetailsViewModuleParam, CertificateDetailsViewModel viewModelParam, UUID certificateUuidParam, UUID ownerUuidParam, AndroidComponent androidComponentParam, CertificateDetailsComponent certificateDetailsComponentParam) {

      // These fields must be assigned before initialize runs: the bridging providers below read
      // the certificateDetailsComponent field, not the parameter, and would capture null
      // otherwise.
      this.certificateDetailsComponent = certificateDetailsComponentParam;
      this.viewModel = viewModelParam;
      initialize(certificateDetailsViewModuleParam, viewModelParam, certificateUuidParam, ownerUuidParam, androidComponentParam, certificateDetailsComponentParam);

    }

    /**
     * Assignment order follows dependencies: each provider is set before any factory that receives
     * it, since create() captures the provider reference at that moment. Moving a line above its
     * inputs would hand a factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CertificateDetailsViewModule certificateDetailsViewModuleParam,
        final CertificateDetailsViewModel viewModelParam, final UUID certificateUuidParam,
        final UUID ownerUuidParam, final AndroidComponent androidComponentParam,
        final CertificateDetailsComponent certificateDetailsComponentParam) {
      // Fixed inputs become providers that always return the same object, so they can feed the
      // factories below.
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      this.certificateUuidProvider = InstanceFactory.create(certificateUuidParam);
      this.ownerUuidProvider = InstanceFactory.create(ownerUuidParam);
      this.getDomainCommandProviderProvider = new GetDomainCommandProviderProvider(certificateDetailsComponent);
      // DoubleCheck memoizes: the interactor is built on the first get() and reused for every
      // later call on this component. It locks so that concurrent first calls still create only
      // one instance.
      this.provideInteractor$certificate_details_releaseProvider = DoubleCheck.provider(CertificateDetailsViewModule_ProvideInteractor$certificate_details_releaseFactory.create(certificateDetailsViewModuleParam, getDomainCommandProviderProvider));
      this.provideRouterProxy$certificate_details_releaseProvider = DoubleCheck.provider(CertificateDetailsViewModule_ProvideRouterProxy$certificate_details_releaseFactory.create(certificateDetailsViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(certificateDetailsComponent);
      // The presenter is assembled from both UUIDs, the view model, the memoized interactor and
      // router proxy, and the parent's ResourceProvider. Because it is memoized itself, repeated
      // getPresenter calls return the same presenter.
      this.providePresenter$certificate_details_releaseProvider = DoubleCheck.provider(CertificateDetailsViewModule_ProvidePresenter$certificate_details_releaseFactory.create(certificateDetailsViewModuleParam, certificateUuidProvider, ownerUuidProvider, viewModelProvider, provideInteractor$certificate_details_releaseProvider, provideRouterProxy$certificate_details_releaseProvider, getResourceProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(certificateDetailsComponent);
      // The router is built separately from the router proxy above, from the AndroidComponent and
      // the parent's dependency. It is likewise created once, on the first getRouter.
      this.provideRouter$certificate_details_releaseProvider = DoubleCheck.provider(CertificateDetailsViewModule_ProvideRouter$certificate_details_releaseFactory.create(certificateDetailsViewModuleParam, androidComponentProvider, getDependencyProvider));
    }

    @Override
    public CertificateDetailsViewContract.Presenter getPresenter() {
      return providePresenter$certificate_details_releaseProvider.get();
    }

    @Override
    public CertificateDetailsViewModel getViewModel() {
      // Returns the stored field directly; it is the same object that viewModelProvider wraps.
      return viewModel;
    }

    @Override
    public CertificateDetailsRouter getRouter() {
      // The first call triggers router creation through the module; later calls return that same
      // instance.
      return provideRouter$certificate_details_releaseProvider.get();
    }

    @Override
    public void inject(CertificateDetailsFragment certificateDetailsFragment) {
      injectCertificateDetailsFragment(certificateDetailsFragment);
    }

    /**
     * Sets only the ResourceProvider on the fragment, read straight from the parent component
     * rather than through the getResourceProvider field. A null from the parent throws
     * NullPointerException, and inject ignores the returned instance.
     */
    private CertificateDetailsFragment injectCertificateDetailsFragment(
        CertificateDetailsFragment instance) {
      CertificateDetailsFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(certificateDetailsComponent.getResourceProvider()));
      return instance;
    }

    /**
     * Bridges the parent's DomainCommandProvider into the provider graph without caching: every
     * get() asks the parent again and rejects null with NullPointerException.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final CertificateDetailsComponent certificateDetailsComponent;

      public GetDomainCommandProviderProvider(CertificateDetailsComponent certificateDetailsComponent) {
        this.certificateDetailsComponent = certificateDetailsComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(certificateDetailsComponent.getDomainCommandProvider());
      }
    }

    /**
     * Same uncaching pattern for ResourceProvider; the presenter factory is handed this provider
     * rather than a resolved value.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CertificateDetailsComponent certificateDetailsComponent;

      public GetResourceProviderProvider(CertificateDetailsComponent certificateDetailsComponent) {
        this.certificateDetailsComponent = certificateDetailsComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(certificateDetailsComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern for CertificateDetailsDependency, which only the router factory uses.
     */
    public static final class GetDependencyProvider implements Provider<CertificateDetailsDependency> {
      private final CertificateDetailsComponent certificateDetailsComponent;

      public GetDependencyProvider(CertificateDetailsComponent certificateDetailsComponent) {
        this.certificateDetailsComponent = certificateDetailsComponent;
      }

      @Override
      public CertificateDetailsDependency get() {
        return Preconditions.checkNotNullFromComponent(certificateDetailsComponent.getDependency());
      }
    }
  }
}
