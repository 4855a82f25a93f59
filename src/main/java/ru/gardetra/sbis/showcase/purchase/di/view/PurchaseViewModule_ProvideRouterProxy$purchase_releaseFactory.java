/*
 * Dagger factory for a RouterProxy typed to PurchaseRouter, obtained from
 * PurchaseViewModule.provideRouterProxy$purchase_release with no other dependencies. The
 * PurchaseViewScope metadata lets the component keep one proxy per component instance. A null
 * result fails at the Preconditions check.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvideRouterProxy$purchase_releaseFactory implements Factory<RouterProxy<PurchaseRouter>> {
  private final PurchaseViewModule module;

  public PurchaseViewModule_ProvideRouterProxy$purchase_releaseFactory(PurchaseViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<PurchaseRouter> get() {
    // Delegates on every call; no instance is kept here.
    return provideRouterProxy$purchase_release(module);
  }

  public static PurchaseViewModule_ProvideRouterProxy$purchase_releaseFactory create(PurchaseViewModule module) {
    return new PurchaseViewModule_ProvideRouterProxy$purchase_releaseFactory(module);
  }

  public static RouterProxy<PurchaseRouter> provideRouterProxy$purchase_release(PurchaseViewModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$purchase_release());
  }
}
