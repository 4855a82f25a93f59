/*
 * Supplies the purchase chooser screen's presenter for Dagger. The module and five dependency
 * providers are stored in fields, and get() resolves each provider before handing the values, with
 * the module, to the module's providePresenter$brand. The static
 * providePresenter$review_purchase_chooser_release does only the module call and the null check,
 * so a caller that already holds the values can skip the providers. The factory keeps no instance
 * between calls, and each get() runs the module method again. Any reuse within
 * ReviewPurchaseChooserViewScope is up to whatever holds this factory.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserInteractor;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserViewContract;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_purchase_chooser.di.view.ReviewPurchaseChooserViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPurchaseChooserViewModule_ProvidePresenter$review_purchase_chooser_releaseFactory implements Factory<ReviewPurchaseChooserViewContract.Presenter> {
  // Module whose providePresenter$brand builds the presenter; the same module object serves every
  // get().
  private final ReviewPurchaseChooserViewModule module;

  private final Provider<ReviewPurchaseChooserInteractor> interactorProvider;

  private final Provider<RouterProxy<ReviewPurchaseChooserRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<UUID> companyUuidProvider;

  private final Provider<PurchaseCommandProvider> purchaseCommandProviderProvider;

  public ReviewPurchaseChooserViewModule_ProvidePresenter$review_purchase_chooser_releaseFactory(ReviewPurchaseChooserViewModule module,
      Provider<ReviewPurchaseChooserInteractor> interactorProvider,
      Provider<RouterProxy<ReviewPurchaseChooserRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UUID> companyUuidProvider,
      Provider<PurchaseCommandProvider> purchaseCommandProviderProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.companyUuidProvider = companyUuidProvider;
    this.purchaseCommandProviderProvider = purchaseCommandProviderProvider;
  }

  @Override
  public ReviewPurchaseChooserViewContract.Presenter get() {
    // Arguments are evaluated left to right: interactor, router proxy, resource provider, company
    // UUID, then purchase command provider. An exception from any provider ends the call before
    // the module method runs.
    return providePresenter$review_purchase_chooser_release(module, interactorProvider.get(), routerProxyProvider.get(), resourceProviderProvider.get(), companyUuidProvider.get(), purchaseCommandProviderProvider.get());
  }

  // Works like the constructor: it takes providers, not values, so nothing is resolved until
  // get().
  public static ReviewPurchaseChooserViewModule_ProvidePresenter$review_purchase_chooser_releaseFactory create(ReviewPurchaseChooserViewModule module,
      Provider<ReviewPurchaseChooserInteractor> interactorProvider,
      Provider<RouterProxy<ReviewPurchaseChooserRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UUID> companyUuidProvider,
      Provider<PurchaseCommandProvider> purchaseCommandProviderProvider) {
    return new ReviewPurchaseChooserViewModule_ProvidePresenter$review_purchase_chooser_releaseFactory(module, interactorProvider, routerProxyProvider, resourceProviderProvider, companyUuidProvider, purchaseCommandProviderProvider);
  }

  public static ReviewPurchaseChooserViewContract.Presenter providePresenter$review_purchase_chooser_release(ReviewPurchaseChooserViewModule instance, ReviewPurchaseChooserInteractor interactor, RouterProxy<ReviewPurchaseChooserRouter> routerProxy, ResourceProvider resourceProvider, UUID companyUuid, PurchaseCommandProvider purchaseCommandProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(interactor, routerProxy, resourceProvider, companyUuid, purchaseCommandProvider));
  }
}
