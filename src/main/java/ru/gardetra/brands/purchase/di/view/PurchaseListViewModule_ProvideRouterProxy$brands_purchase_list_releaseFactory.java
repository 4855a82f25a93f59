/*
 * Provides the RouterProxy over PurchaseListRouter for the purchase-list view, taken from
 * PurchaseListViewModule with no other inputs. get() delegates to the static provide method, which
 * calls the module and turns a null return into a NullPointerException through
 * checkNotNullFromProvides. The factory holds no proxy, so each get() asks the module for one
 * again.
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
public final class PurchaseListViewModule_ProvideRouterProxy$brands_purchase_list_releaseFactory implements Factory<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter>> {
  // Set once at construction and never replaced, so every proxy this factory returns comes from
  // this one module instance.
  private final PurchaseListViewModule module;

  public PurchaseListViewModule_ProvideRouterProxy$brands_purchase_list_releaseFactory(PurchaseListViewModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter> get() {
    return provideRouterProxy$brands_purchase_list_release(module);
  }

  public static PurchaseListViewModule_ProvideRouterProxy$brands_purchase_list_releaseFactory create(PurchaseListViewModule module) {
    return new PurchaseListViewModule_ProvideRouterProxy$brands_purchase_list_releaseFactory(module);
  }

  public static ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter> provideRouterProxy$brands_purchase_list_release(PurchaseListViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
