/*
 * Dagger factory for the module's router binding. It holds the module and providers for
 * AndroidComponent and SalePointSelectionParams. On each get it reads both providers and calls the
 * module's router method through the static helper. The class caches nothing itself; the scope
 * recorded in @ScopeMetadata is applied by the component that wraps this factory.
 */
package ru.gardetra.sbis.sale_point_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.sale_point_list.di.SalePointListViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory implements Factory<SalePointListRouter> {
  private final SalePointListViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<SalePointSelectionParams> paramsProvider;

  public SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory(
      SalePointListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<SalePointSelectionParams> paramsProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public SalePointListRouter get() {
    // Providers are read on every get rather than in the constructor, so their values are pulled
    // only when a router is requested.
    return provideRouter$sale_point_list_release(module, androidComponentProvider.get(), paramsProvider.get());
  }

  public static SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory create(
      SalePointListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<SalePointSelectionParams> paramsProvider) {
    return new SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory(module, androidComponentProvider, paramsProvider);
  }

  public static SalePointListRouter provideRouter$sale_point_list_release(
      SalePointListViewModule instance, AndroidComponent androidComponent,
      SalePointSelectionParams params) {
    // Calls provideRouter$brand on the given module instance; checkNotNullFromProvides throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, params));
  }
}
