/*
 * Dagger factory that creates PurchaseListAdapter through the module's provideAdapter, using a
 * clicks wrapper taken from clicksWrapperProvider. It caches nothing: each get takes a wrapper
 * from the provider and calls the module again. Keeping one adapter per PurchaseListViewScope, as
 * the scope metadata records, is up to the component that wraps this factory. The static create
 * and provide methods let a component build the factory or call the module without holding a
 * factory instance.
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
public final class PurchaseListViewModule_ProvideAdapter$brands_purchase_list_releaseFactory implements Factory<ru.gardetra.brands.purchase.presentation.adapter.PurchaseListAdapter> {
  private final PurchaseListViewModule module;

  private final Provider<ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper> clicksWrapperProvider;

  public PurchaseListViewModule_ProvideAdapter$brands_purchase_list_releaseFactory(PurchaseListViewModule module, Provider<ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public ru.gardetra.brands.purchase.presentation.adapter.PurchaseListAdapter get() {
    return provideAdapter$brands_purchase_list_release(module, clicksWrapperProvider.get());
  }

  public static PurchaseListViewModule_ProvideAdapter$brands_purchase_list_releaseFactory create(PurchaseListViewModule module, Provider<ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper> clicksWrapperProvider) {
    return new PurchaseListViewModule_ProvideAdapter$brands_purchase_list_releaseFactory(module, clicksWrapperProvider);
  }

  public static ru.gardetra.brands.purchase.presentation.adapter.PurchaseListAdapter provideAdapter$brands_purchase_list_release(PurchaseListViewModule instance, ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper clicksWrapper) {
    // checkNotNullFromProvides throws if the module returns null, so callers never get a null
    // adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$brand(clicksWrapper));
  }
}
