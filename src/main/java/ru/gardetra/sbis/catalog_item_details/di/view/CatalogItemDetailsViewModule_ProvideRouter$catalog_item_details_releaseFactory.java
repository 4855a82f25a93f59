/*
 * Supplies a CatalogItemDetailsRouter by passing an AndroidComponent and a
 * CatalogItemDetailsDependency, each pulled from its own provider, to the module's
 * provideRouter$brand method. The factory does no caching: every get() calls the module again. The
 * view component wraps this factory in DoubleCheck, so each view component still ends up with one
 * router.
 */
package ru.gardetra.sbis.catalog_item_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency;
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter;

@ScopeMetadata("ru.gardetra.sbis.catalog_item_details.di.view.CatalogItemDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogItemDetailsViewModule_ProvideRouter$catalog_item_details_releaseFactory implements Factory<CatalogItemDetailsRouter> {
  // The module instance whose provideRouter$brand method builds the router; it is passed in, not
  // created here.
  private final CatalogItemDetailsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CatalogItemDetailsDependency> dependencyProvider;

  public CatalogItemDetailsViewModule_ProvideRouter$catalog_item_details_releaseFactory(
      CatalogItemDetailsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CatalogItemDetailsDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CatalogItemDetailsRouter get() {
    // Both providers are resolved on every call, before the module method runs, so an error thrown
    // by either provider surfaces here rather than inside the module.
    return provideRouter$catalog_item_details_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static CatalogItemDetailsViewModule_ProvideRouter$catalog_item_details_releaseFactory create(
      CatalogItemDetailsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CatalogItemDetailsDependency> dependencyProvider) {
    return new CatalogItemDetailsViewModule_ProvideRouter$catalog_item_details_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static CatalogItemDetailsRouter provideRouter$catalog_item_details_release(
      CatalogItemDetailsViewModule instance, AndroidComponent androidComponent,
      CatalogItemDetailsDependency dependency) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
