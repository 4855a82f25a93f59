/*
 * Dagger factory that yields the certificate screen's presenter by calling
 * CertificateDetailsViewModule's providePresenter$brand with six values. These are the certificate
 * and owner UUIDs, the view model, the interactor, a router proxy over CertificateDetailsRouter
 * and a resource provider. Each value comes from its own Provider, held in a field from
 * construction. get reads all six providers on every call and passes them on in a fixed order, and
 * a null result from the module is rejected. The static create and providePresenter helpers let
 * callers skip either the constructor or the whole factory.
 */
package ru.gardetra.sbis.showcase.certificate_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.UUID;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsInteractor;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter;
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract;
import ru.gardetra.sbis.showcase.certificate_details.presentation.viewmodel.CertificateDetailsViewModel;

@ScopeMetadata("ru.gardetra.sbis.showcase.certificate_details.di.view.CertificateDetailsViewScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateDetailsViewModule_ProvidePresenter$certificate_details_releaseFactory implements Factory<CertificateDetailsViewContract.Presenter> {
  private final CertificateDetailsViewModule module;

  // Feeds the certificateUuid argument. It has the same type as ownerUuidProvider, so only its
  // position tells the two apart.
  private final Provider<UUID> certificateUuidProvider;

  private final Provider<UUID> ownerUuidProvider;

  private final Provider<CertificateDetailsViewModel> viewModelProvider;

  private final Provider<CertificateDetailsInteractor> interactorProvider;

  private final Provider<RouterProxy<CertificateDetailsRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public CertificateDetailsViewModule_ProvidePresenter$certificate_details_releaseFactory(CertificateDetailsViewModule module,
      Provider<UUID> certificateUuidProvider,
      Provider<UUID> ownerUuidProvider,
      Provider<CertificateDetailsViewModel> viewModelProvider,
      Provider<CertificateDetailsInteractor> interactorProvider,
      Provider<RouterProxy<CertificateDetailsRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.certificateUuidProvider = certificateUuidProvider;
    this.ownerUuidProvider = ownerUuidProvider;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CertificateDetailsViewContract.Presenter get() {
    // Each call reads all six providers again before the module runs. The arguments' order must
    // match providePresenter's parameters, where swapping the two UUIDs would cause no type error.
    return providePresenter$certificate_details_release(module, certificateUuidProvider.get(), ownerUuidProvider.get(), viewModelProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get());
  }

  public static CertificateDetailsViewModule_ProvidePresenter$certificate_details_releaseFactory create(CertificateDetailsViewModule module,
      Provider<UUID> certificateUuidProvider,
      Provider<UUID> ownerUuidProvider,
      Provider<CertificateDetailsViewModel> viewModelProvider,
      Provider<CertificateDetailsInteractor> interactorProvider,
      Provider<RouterProxy<CertificateDetailsRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CertificateDetailsViewModule_ProvidePresenter$certificate_details_releaseFactory(module, certificateUuidProvider, ownerUuidProvider, viewModelProvider, interactorProvider, routerProxyProvider, resourceProviderProvider);
  }

  public static CertificateDetailsViewContract.Presenter providePresenter$certificate_details_release(CertificateDetailsViewModule instance, UUID certificateUuid, UUID ownerUuid, CertificateDetailsViewModel viewModel, CertificateDetailsInteractor interactor, RouterProxy<CertificateDetailsRouter> routerProxy, ResourceProvider resourceProvider) {
    // A null returned by the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(certificateUuid, ownerUuid, viewModel, interactor, routerProxy, resourceProvider));
  }
}
