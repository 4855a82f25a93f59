/*
 * Dagger factory for PurchaseAdapter. get() takes an AdapterClicksWrapper from its provider and
 * hands it to PurchaseViewModule.provideAdapter$purchase_release, failing on a null result. Clicks
 * reach subscribers only if they hold the same wrapper instance. Both this factory and the
 * wrapper's factory carry PurchaseViewScope metadata, so the component can keep one adapter and
 * one wrapper per component instance.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.purchase.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseAdapter;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvideAdapter$purchase_releaseFactory implements Factory<PurchaseAdapter> {
  private final PurchaseViewModule module;

  // Only read inside get(), so building the factory creates no wrapper.
  private final Provider<AdapterClicksWrapper> wrapperProvider;

  public PurchaseViewModule_ProvideAdapter$purchase_releaseFactory(PurchaseViewModule module, Provider<AdapterClicksWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PurchaseAdapter get() {
    // The wrapper is resolved on each call; with a scoped wrapper provider it is the same instance
    // every time.
    return provideAdapter$purchase_release(module, wrapperProvider.get());
  }

  public static PurchaseViewModule_ProvideAdapter$purchase_releaseFactory create(PurchaseViewModule module, Provider<AdapterClicksWrapper> wrapperProvider) {
    return new PurchaseViewModule_ProvideAdapter$purchase_releaseFactory(module, wrapperProvider);
  }

  public static PurchaseAdapter provideAdapter$purchase_release(PurchaseViewModule instance, AdapterClicksWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$purchase_release(wrapper));
  }
}
