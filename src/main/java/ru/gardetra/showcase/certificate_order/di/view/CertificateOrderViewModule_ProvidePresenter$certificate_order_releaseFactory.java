/*
 * Supplies the certificate order screen's presenter to the dependency graph. The factory holds a
 * CertificateOrderViewModule and six providers. Each get() pulls one value from every provider and
 * hands them, with the module, to the static providePresenter$certificate_order_release, which
 * calls the module's providePresenter$brand. Because that static method takes plain values, a
 * caller that already holds them can build a presenter without a factory instance. Nothing is
 * stored between calls, so every get() reaches the module again.
 */
package ru.gardetra.showcase.certificate_order.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.UUID;
import ru.obnera.models.model.OrderFlowType;
import ru.obnera.models.model.certificate.EnumUseType;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderInteractor;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter;
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderViewContract;

@ScopeMetadata("ru.gardetra.showcase.certificate_order.di.view.CertificateOrderViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateOrderViewModule_ProvidePresenter$certificate_order_releaseFactory implements Factory<CertificateOrderViewContract.Presenter> {
  // Only a forwarding target: the presenter is built by its providePresenter$brand method, never
  // by the factory itself.
  private final CertificateOrderViewModule module;

  // No provider is read until get() runs, and each is read exactly once per get() call.
  private final Provider<EnumUseType> certificateUseTypeProvider;

  private final Provider<UUID> companyUuidProvider;

  private final Provider<OrderFlowHostViewModel> hostViewModelProvider;

  private final Provider<OrderFlowType> orderFlowTypeProvider;

  private final Provider<CertificateOrderInteractor> interactorProvider;

  private final Provider<RouterProxy<CertificateOrderRouter>> routerProxyProvider;

  // Stores the references only, so constructing the factory creates no dependencies.
  public CertificateOrderViewModule_ProvidePresenter$certificate_order_releaseFactory(CertificateOrderViewModule module, Provider<EnumUseType> certificateUseTypeProvider, Provider<UUID> companyUuidProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<OrderFlowType> orderFlowTypeProvider, Provider<CertificateOrderInteractor> interactorProvider, Provider<RouterProxy<CertificateOrderRouter>> routerProxyProvider) {
    this.module = module;
    this.certificateUseTypeProvider = certificateUseTypeProvider;
    this.companyUuidProvider = companyUuidProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.orderFlowTypeProvider = orderFlowTypeProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public CertificateOrderViewContract.Presenter get() {
    // Providers are read left to right, in the same order as the module method's parameters. If
    // one throws, the later ones are not read and no presenter is built.
    return providePresenter$certificate_order_release(module, certificateUseTypeProvider.get(), companyUuidProvider.get(), hostViewModelProvider.get(), orderFlowTypeProvider.get(), interactorProvider.get(), routerProxyProvider.get());
  }

  // Takes the same parameters as the constructor and gives callers a factory without naming the
  // constructor.
  public static CertificateOrderViewModule_ProvidePresenter$certificate_order_releaseFactory create(CertificateOrderViewModule module, Provider<EnumUseType> certificateUseTypeProvider, Provider<UUID> companyUuidProvider, Provider<OrderFlowHostViewModel> hostViewModelProvider, Provider<OrderFlowType> orderFlowTypeProvider, Provider<CertificateOrderInteractor> interactorProvider, Provider<RouterProxy<CertificateOrderRouter>> routerProxyProvider) {
    return new CertificateOrderViewModule_ProvidePresenter$certificate_order_releaseFactory(module, certificateUseTypeProvider, companyUuidProvider, hostViewModelProvider, orderFlowTypeProvider, interactorProvider, routerProxyProvider);
  }

  public static CertificateOrderViewContract.Presenter providePresenter$certificate_order_release(CertificateOrderViewModule instance, EnumUseType certificateUseType, UUID companyUuid, OrderFlowHostViewModel hostViewModel, OrderFlowType orderFlowType, CertificateOrderInteractor interactor, RouterProxy<CertificateOrderRouter> routerProxy) {
    // checkNotNullFromProvides throws NullPointerException when providePresenter$brand returns
    // null, so a null presenter never reaches a caller of get().
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(certificateUseType, companyUuid, hostViewModel, orderFlowType, interactor, routerProxy));
  }
}
