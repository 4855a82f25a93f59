/*
 * Dagger factory that produces the chain chooser list adapter from the view module, the clicks
 * wrapper and the panel params. Both the instance get() and the static helper funnel into
 * provideAdapter$company_chain_chooser_release, which calls the module and rejects a null result.
 * Dependencies arrive as Providers and are resolved only when an adapter is requested.
 */
package ru.gardetra.brands.company_chain_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.brands.company_chain_chooser.di.view.CompanyChainChooserViewScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyChainChooserViewModule_ProvideAdapter$company_chain_chooser_releaseFactory implements Factory<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserAdapter> {
  // Module instance whose provide method builds the adapter; the factory never builds one itself.
  private final CompanyChainChooserViewModule module;

  private final Provider<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper> clicksWrapperProvider;

  private final Provider<ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams> paramsProvider;

  public CompanyChainChooserViewModule_ProvideAdapter$company_chain_chooser_releaseFactory(CompanyChainChooserViewModule module, Provider<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper> clicksWrapperProvider, Provider<ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams> paramsProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserAdapter get() {
    // Resolves the clicks wrapper before the params on every call. The factory holds no result, so
    // repeated get() calls mean repeated module calls unless the component caches the value.
    return provideAdapter$company_chain_chooser_release(module, clicksWrapperProvider.get(), paramsProvider.get());
  }

  // Static entry used when wiring the graph; it only stores the arguments.
  public static CompanyChainChooserViewModule_ProvideAdapter$company_chain_chooser_releaseFactory create(CompanyChainChooserViewModule module, Provider<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper> clicksWrapperProvider, Provider<ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams> paramsProvider) {
    return new CompanyChainChooserViewModule_ProvideAdapter$company_chain_chooser_releaseFactory(module, clicksWrapperProvider, paramsProvider);
  }

  public static ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserAdapter provideAdapter$company_chain_chooser_release(CompanyChainChooserViewModule instance, ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper clicksWrapper, ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams params) {
    // A null adapter from the module raises NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$brand(clicksWrapper, params));
  }
}
