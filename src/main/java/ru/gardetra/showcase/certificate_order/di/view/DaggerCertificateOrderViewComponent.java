/*
 * Builds the certificate order view scope: a Builder collects the parent
 * CertificateOrderComponent, an AndroidComponent and the order parameters, and build() checks them
 * and passes them to CertificateOrderViewComponentImpl. The impl wraps each argument in an
 * InstanceFactory and chains module factories into providers. It caches the interactor, router
 * proxy, presenter and router with DoubleCheck, so each is created once per component instance.
 * getPresenter and getRouter read those cached providers, while inject writes the parent's
 * ResourceProvider into a CertificateOrderFragment.
 */
package ru.gardetra.showcase.certificate_order.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.obnera.models.model.OrderFlowType;
import ru.obnera.models.model.certificate.EnumUseType;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderInteractor;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderViewContract;
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponent;
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponentInitializer;
import ru.gardetra.showcase.certificate_order.presentation.view.CertificateOrderFragment;
import ru.gardetra.showcase.certificate_order.presentation.view.CertificateOrderFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCertificateOrderViewComponent {
  private DaggerCertificateOrderViewComponent() {
  }

  /**
   * Returns a new builder for {@link CertificateOrderViewComponent}.
   */
  public static CertificateOrderViewComponent.Builder builder() {
    return new Builder();
  }

  // Setters can be called in any order and repeated, and a later call overwrites the earlier
  // value; completeness is not checked until build().
  public static final class Builder implements CertificateOrderViewComponent.Builder {
    private CertificateOrderComponent certificateOrderComponent;

    private AndroidComponent androidComponent;

    private EnumUseType certificateUseType;

    private UUID companyUuid;

    private OrderFlowHostViewModel hostViewModel;

    private OrderFlowType orderFlowType;

    private Builder() {
    }

    @Override
    public Builder component(CertificateOrderComponent component) {
      this.certificateOrderComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder certificateUseType(EnumUseType type) {
      this.certificateUseType = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public Builder hostViewModel(OrderFlowHostViewModel hostViewModel) {
      // hostViewModel is the only setter without a null check, and build() does not require it, so
      // the component can be built with no host view model.
      this.hostViewModel = hostViewModel;
      return this;
    }

    @Override
    public Builder companyUuid(UUID uuid) {
      this.companyUuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public Builder orderFlowType(OrderFlowType type) {
      this.orderFlowType = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public CertificateOrderViewComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the class if its setter
      // was never called; for example, skipping companyUuid fails here with UUID in the message.
      // hostViewModel is not in this list.
      Preconditions.checkBuilderRequirement(certificateOrderComponent, CertificateOrderComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(certificateUseType, EnumUseType.class);
      Preconditions.checkBuilderRequirement(companyUuid, UUID.class);
      Preconditions.checkBuilderRequirement(orderFlowType, OrderFlowType.class);
      // Each built component gets its own new CertificateOrderViewModule instance.
      return new CertificateOrderViewComponentImpl(new CertificateOrderViewModule(), certificateOrderComponent, androidComponent, certificateUseType, hostViewModel, companyUuid, orderFlowType);
    }
  }

  // Holds the provider graph for one view scope; every object cached by DoubleCheck lives as long
  // as this instance.
  public static final class CertificateOrderViewComponentImpl implements CertificateOrderViewComponent {
    /**
     * Kept past the constructor only for injectCertificateOrderFragment, which reads the resource
     * provider from it.
     */
    private final CertificateOrderComponent certificateOrderComponent;

    private final CertificateOrderViewComponentImpl certificateOrderViewComponentImpl = this;

    private Provider<EnumUseType> certificateUseTypeProvider;

    private Provider<UUID> companyUuidProvider;

    private Provider<OrderFlowHostViewModel> hostViewModelProvider;

    private Provider<OrderFlowType> orderFlowTypeProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<CertificateOrderComponentInitializer.DomainCommandProvider> getDomainCommandProvider;

    private Provider<CertificateOrderInteractor> provideInteractor$certificate_order_releaseProvider;

    private Provider<RouterProxy<CertificateOrderRouter>> provideRouterProxy$certificate_order_releaseProvider;

    private Provider<CertificateOrderViewContract.Presenter> providePresenter$certificate_order_releaseProvider;

    private Provider<CertificateOrderRouter> provideRouter$certificate_order_releaseProvider;

    private CertificateOrderViewComponentImpl(CertificateOrderViewModule certificateOrderViewModuleParam, CertificateOrderComponent certificateOrderComponentParam, AndroidComponent androidComponentParam, EnumUseType certificateUseTypeParam, OrderFlowHostViewModel hostViewModelParam, UUID companyUuidParam, OrderFlowType orderFlowTypeParam) {
      this.certificateOrderComponent = certificateOrderComponentParam;
      initialize(certificateOrderViewModuleParam, certificateOrderComponentParam, androidComponentParam, certificateUseTypeParam, hostViewModelParam, companyUuidParam, orderFlowTypeParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CertificateOrderViewModule certificateOrderViewModuleParam,
        final CertificateOrderComponent certificateOrderComponentParam,
        final AndroidComponent androidComponentParam, final EnumUseType certificateUseTypeParam,
        final OrderFlowHostViewModel hostViewModelParam, final UUID companyUuidParam,
        final OrderFlowType orderFlowTypeParam) {
      // InstanceFactory.create rejects null, which matches the builder's non-null checks; the
      // hostViewModel line uses createNullable because that argument may be null.
      this.certificateUseTypeProvider = InstanceFactory.create(certificateUseTypeParam);
      this.companyUuidProvider = InstanceFactory.create(companyUuidParam);
      this.hostViewModelProvider = InstanceFactory.createNullable(hostViewModelParam);
      this.orderFlowTypeProvider = InstanceFactory.create(orderFlowTypeParam);
      // Asks the parent for its domain command provider only when get() is called, not while the
      // component is being built.
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(certificateOrderComponentParam);
      // Order of these assignments matters: the presenter factory receives the interactor and
      // router proxy provider fields as they are at that moment, so both must already be set;
      // moving this line below the presenter line would hand null to the presenter factory.
      this.provideInteractor$certificate_order_releaseProvider = DoubleCheck.provider(CertificateOrderViewModule_ProvideInteractor$certificate_order_releaseFactory.create(certificateOrderViewModuleParam, getDomainCommandProvider));
      this.provideRouterProxy$certificate_order_releaseProvider = DoubleCheck.provider(CertificateOrderViewModule_ProvideRouterProxy$certificate_order_releaseFactory.create(certificateOrderViewModuleParam));
      this.providePresenter$certificate_order_releaseProvider = DoubleCheck.provider(CertificateOrderViewModule_ProvidePresenter$certificate_order_releaseFactory.create(certificateOrderViewModuleParam, certificateUseTypeProvider, companyUuidProvider, hostViewModelProvider, orderFlowTypeProvider, provideInteractor$certificate_order_releaseProvider, provideRouterProxy$certificate_order_releaseProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      // androidComponentProvider is assigned just above for the same reason, since the router
      // factory captures its current value here.
      this.provideRouter$certificate_order_releaseProvider = DoubleCheck.provider(CertificateOrderViewModule_ProvideRouter$certificate_order_releaseFactory.create(certificateOrderViewModuleParam, androidComponentProvider));
    }

    private CertificateOrderFragment injectCertificateOrderFragment(
        CertificateOrderFragment instance) {
      // The resource provider is fetched from the parent on every injection and not cached;
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      CertificateOrderFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(certificateOrderComponent.getResourceProvider()));
      return instance;
    }

    @Override
    public CertificateOrderViewContract.Presenter getPresenter() {
      // DoubleCheck runs the presenter factory on the first call, and every later call on this
      // component returns that same presenter.
      return providePresenter$certificate_order_releaseProvider.get();
    }

    @Override
    public CertificateOrderRouter getRouter() {
      // Same caching as getPresenter: the router comes from the module on the first call and is
      // reused afterwards.
      return provideRouter$certificate_order_releaseProvider.get();
    }

    @Override
    public void inject(CertificateOrderFragment fragment) {
      injectCertificateOrderFragment(fragment);
    }

    /**
     * Adapts the parent component's getter to the Provider interface so it can be passed into the
     * interactor factory; it reads the parent on each get() and throws NullPointerException if the
     * parent returns null.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<CertificateOrderComponentInitializer.DomainCommandProvider> {
      private final CertificateOrderComponent certificateOrderComponent;

      public GetDomainCommandProviderProvider(CertificateOrderComponent certificateOrderComponent) {
        this.certificateOrderComponent = certificateOrderComponent;
      }

      @Override
      public CertificateOrderComponentInitializer.DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(certificateOrderComponent.getDomainCommandProvider());
      }
    }
  }
}
