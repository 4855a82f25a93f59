/*
 * Builds the purchase router by passing an Android component and a purchase dependency to the
 * module. The empty scope metadata marks the binding as unscoped, so nothing is cached here. The
 * component shown calls the static provide method directly with resolved values instead of going
 * through get.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency;
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvideRouter$purchase_releaseFactory implements Factory<PurchaseRouter> {
  private final PurchaseViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<PurchaseDependency> dependencyProvider;

  public PurchaseViewModule_ProvideRouter$purchase_releaseFactory(PurchaseViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<PurchaseDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PurchaseRouter get() {
    // Resolves both providers on each call and then delegates, so each get returns whatever the
    // module produces that time.
    return provideRouter$purchase_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static PurchaseViewModule_ProvideRouter$purchase_releaseFactory create(
      PurchaseViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<PurchaseDependency> dependencyProvider) {
    return new PurchaseViewModule_ProvideRouter$purchase_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  // Calls the module with values the caller already holds. A null from the module is turned into a
  // NullPointerException by checkNotNullFromProvides.
  public static PurchaseRouter provideRouter$purchase_release(PurchaseViewModule instance,
      AndroidComponent androidComponent, PurchaseDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$purchase_release(androidComponent, dependency));
  }
}
