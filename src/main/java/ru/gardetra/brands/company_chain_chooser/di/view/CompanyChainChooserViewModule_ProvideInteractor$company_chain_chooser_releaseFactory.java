/*
 * Dagger factory that supplies the chain chooser interactor. It resolves the DomainCommandProvider
 * and hands it to the view module's provide method. The instance get() path and the static create
 * and provide helpers end in the same null-checked module call. Nothing is cached, so each request
 * asks the module again unless the component memoizes the result.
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
public final class CompanyChainChooserViewModule_ProvideInteractor$company_chain_chooser_releaseFactory implements Factory<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor> {
  private final CompanyChainChooserViewModule module;

  // Provider of the domain command bundle; it is resolved lazily, only when get() runs, not at
  // construction.
  private final Provider<ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider> providerProvider;

  public CompanyChainChooserViewModule_ProvideInteractor$company_chain_chooser_releaseFactory(CompanyChainChooserViewModule module, Provider<ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor get() {
    // Resolves the command bundle on every call before delegating.
    return provideInteractor$company_chain_chooser_release(module, providerProvider.get());
  }

  public static CompanyChainChooserViewModule_ProvideInteractor$company_chain_chooser_releaseFactory create(CompanyChainChooserViewModule module, Provider<ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider> providerProvider) {
    return new CompanyChainChooserViewModule_ProvideInteractor$company_chain_chooser_releaseFactory(module, providerProvider);
  }

  public static ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor provideInteractor$company_chain_chooser_release(CompanyChainChooserViewModule instance, ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider provider) {
    // Passes the bundle to the module; a null interactor throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider));
  }
}
