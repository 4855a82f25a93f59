/*
 * Builds the PurchaseListInteractor for the purchase-list view from PurchaseListViewModule and a
 * DomainCommandProvider. get() first resolves the DomainCommandProvider from its Provider, then
 * hands it to the static provide method. That method calls the module and turns a null result into
 * a NullPointerException via checkNotNullFromProvides. The factory stores only the module and the
 * Provider, so every get() fetches the dependency and asks the module anew.
 */
package ru.gardetra.brands.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.brands.purchase.di.view.PurchaseListViewScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseListViewModule_ProvideInteractor$brands_purchase_list_releaseFactory implements Factory<ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor> {
  private final PurchaseListViewModule module;

  // Resolved on each get(), not at construction, so whatever binding backs this Provider decides
  // whether the same DomainCommandProvider comes back each time.
  private final Provider<ru.gardetra.brands.purchase.di.DomainCommandProvider> providerProvider;

  public PurchaseListViewModule_ProvideInteractor$brands_purchase_list_releaseFactory(PurchaseListViewModule module, Provider<ru.gardetra.brands.purchase.di.DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor get() {
    return provideInteractor$brands_purchase_list_release(module, providerProvider.get());
  }

  public static PurchaseListViewModule_ProvideInteractor$brands_purchase_list_releaseFactory create(PurchaseListViewModule module, Provider<ru.gardetra.brands.purchase.di.DomainCommandProvider> providerProvider) {
    return new PurchaseListViewModule_ProvideInteractor$brands_purchase_list_releaseFactory(module, providerProvider);
  }

  public static ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor provideInteractor$brands_purchase_list_release(PurchaseListViewModule instance, ru.gardetra.brands.purchase.di.DomainCommandProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider));
  }
}
