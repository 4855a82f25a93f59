/*
 * Provider for the router binding. get takes params from its provider and calls the module's
 * provideRouter. A new router results from every get, since nothing here caches it. The static
 * provideRouter lets a component call the module directly when it already holds the params.
 */
package ru.gardetra.sbis.sale_point_selection.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;
import ru.gardetra.sbis.sale_point_selection.contract.internal.SalePointSelectionRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointSelectionViewModule_ProvideRouterFactory implements Factory<SalePointSelectionRouter> {
  private final SalePointSelectionViewModule module;

  private final Provider<SalePointSelectionParams> paramsProvider;

  public SalePointSelectionViewModule_ProvideRouterFactory(SalePointSelectionViewModule module,
      Provider<SalePointSelectionParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public SalePointSelectionRouter get() {
    return provideRouter(module, paramsProvider.get());
  }

  public static SalePointSelectionViewModule_ProvideRouterFactory create(
      SalePointSelectionViewModule module, Provider<SalePointSelectionParams> paramsProvider) {
    return new SalePointSelectionViewModule_ProvideRouterFactory(module, paramsProvider);
  }

  public static SalePointSelectionRouter provideRouter(SalePointSelectionViewModule instance,
      SalePointSelectionParams params) {
    // Throws NullPointerException if the module method returns null, so a null router never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(params));
  }
}
