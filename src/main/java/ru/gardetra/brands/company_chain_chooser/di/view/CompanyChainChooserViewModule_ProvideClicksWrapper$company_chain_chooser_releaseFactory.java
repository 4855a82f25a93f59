/*
 * Dagger factory that supplies the chain chooser clicks wrapper from the view module, which needs
 * no other dependencies. get() and the static helper both call the module's provide method and
 * reject null. The factory keeps only the module, so one shared wrapper within the view scope can
 * come only from caching in the component.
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
public final class CompanyChainChooserViewModule_ProvideClicksWrapper$company_chain_chooser_releaseFactory implements Factory<ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper> {
  private final CompanyChainChooserViewModule module;

  public CompanyChainChooserViewModule_ProvideClicksWrapper$company_chain_chooser_releaseFactory(CompanyChainChooserViewModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper get() {
    // Each get() invokes the module again; no instance is remembered here.
    return provideClicksWrapper$company_chain_chooser_release(module);
  }

  public static CompanyChainChooserViewModule_ProvideClicksWrapper$company_chain_chooser_releaseFactory create(CompanyChainChooserViewModule module) {
    return new CompanyChainChooserViewModule_ProvideClicksWrapper$company_chain_chooser_releaseFactory(module);
  }

  public static ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper provideClicksWrapper$company_chain_chooser_release(CompanyChainChooserViewModule instance) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideClicksWrapper$brand());
  }
}
