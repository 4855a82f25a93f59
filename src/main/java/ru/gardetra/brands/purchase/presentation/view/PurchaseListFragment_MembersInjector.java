/*
 * Fills a PurchaseListFragment's adapter after the fragment exists. injectMembers resolves a
 * PurchaseListAdapter from its Provider and passes it through the static helper to the fragment's
 * setAdapter$brand. The helper can also be called directly when an adapter is already in hand.
 * Each injectMembers call fetches the adapter from the Provider again.
 */
package ru.gardetra.brands.purchase.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.brands.purchase.presentation.adapter.PurchaseListAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseListFragment_MembersInjector implements MembersInjector<PurchaseListFragment> {
  private final Provider<PurchaseListAdapter> adapterProvider;

  public PurchaseListFragment_MembersInjector(Provider<PurchaseListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PurchaseListFragment> create(Provider<PurchaseListAdapter> adapterProvider) {
    return new PurchaseListFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PurchaseListFragment instance) {
    injectSetAdapter$brands_purchase_list_release(instance, adapterProvider.get());
  }

  public static void injectSetAdapter$brands_purchase_list_release(PurchaseListFragment instance,
      PurchaseListAdapter adapter) {
    instance.setAdapter$brand(adapter);
  }
}
