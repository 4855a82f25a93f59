/*
 * Dagger MembersInjector for PurchaseFragment. injectMembers takes an adapter from the provider
 * and passes it to the fragment's setter, which stores it in the lateinit field that initList
 * later reads.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<PurchaseAdapter> adapterProvider;

  public PurchaseFragment_MembersInjector(Provider<PurchaseAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PurchaseFragment> create(Provider<PurchaseAdapter> adapterProvider) {
    return new PurchaseFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Provider.get is called on each injection, so every injectMembers call sets the adapter
    // again.
    injectSetAdapter$purchase_release(instance, adapterProvider.get());
  }

  // Calls the setter by its fixed JVM name, which is public on the JVM even though the Kotlin
  // member is internal.
  public static void injectSetAdapter$purchase_release(PurchaseFragment instance,
      PurchaseAdapter adapter) {
    instance.setAdapter$purchase_release(adapter);
  }
}
