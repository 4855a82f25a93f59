/*
 * Dagger factory for AdapterClicksWrapper with no dependencies. Each call delegates to
 * PurchaseViewModule.provideAdapterClicksWrapper$purchase_release and checks the result for null.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.purchase.presentation.adapter.AdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvideAdapterClicksWrapper$purchase_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final PurchaseViewModule module;

  public PurchaseViewModule_ProvideAdapterClicksWrapper$purchase_releaseFactory(PurchaseViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    // Each call asks the module again; one shared wrapper between the adapter and its subscribers
    // relies on the PurchaseViewScope caching in the component.
    return provideAdapterClicksWrapper$purchase_release(module);
  }

  public static PurchaseViewModule_ProvideAdapterClicksWrapper$purchase_releaseFactory create(PurchaseViewModule module) {
    return new PurchaseViewModule_ProvideAdapterClicksWrapper$purchase_releaseFactory(module);
  }

  public static AdapterClicksWrapper provideAdapterClicksWrapper$purchase_release(PurchaseViewModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksWrapper$purchase_release());
  }
}
