/*
 * Produces a PurchaseListRouter by passing an AndroidComponent and a PurchaseListDependency to the
 * module's router method. Instances hold providers and resolve them on every get(), so each call
 * yields a freshly built router. The static method does the same work from values already in hand,
 * and the view component calls it directly.
 */
package ru.gardetra.brands.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.brands.purchase.contract.PurchaseListDependency;
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseListViewModule_ProvideRouter$brands_purchase_list_releaseFactory implements Factory<PurchaseListRouter> {
  private final PurchaseListViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<PurchaseListDependency> dependencyProvider;

  public PurchaseListViewModule_ProvideRouter$brands_purchase_list_releaseFactory(
      PurchaseListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<PurchaseListDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Both providers are read anew on each call, and nothing is cached between calls.
  @Override
  public PurchaseListRouter get() {
    return provideRouter$brands_purchase_list_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  // Only stores the arguments; no provider is invoked until get() runs.
  public static PurchaseListViewModule_ProvideRouter$brands_purchase_list_releaseFactory create(
      PurchaseListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<PurchaseListDependency> dependencyProvider) {
    return new PurchaseListViewModule_ProvideRouter$brands_purchase_list_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
  // never receive a null router.
  public static PurchaseListRouter provideRouter$brands_purchase_list_release(
      PurchaseListViewModule instance, AndroidComponent androidComponent,
      PurchaseListDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
