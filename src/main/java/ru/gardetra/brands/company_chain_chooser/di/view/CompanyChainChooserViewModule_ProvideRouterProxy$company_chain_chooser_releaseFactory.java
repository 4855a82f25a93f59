/*
 * Dagger factory that supplies the RouterProxy over CompanyChainChooserRouter that the presenter
 * factory receives. It needs only the view module: get() and the static helpers both call the
 * module's router proxy method and null-check the result. No value is stored, so repeated get()
 * calls reach the module each time unless the component caches it.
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
public final class CompanyChainChooserViewModule_ProvideRouterProxy$company_chain_chooser_releaseFactory implements Factory<ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter>> {
  // Sole state; the module decides which RouterProxy is built.
  private final CompanyChainChooserViewModule module;

  public CompanyChainChooserViewModule_ProvideRouterProxy$company_chain_chooser_releaseFactory(CompanyChainChooserViewModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter> get() {
    return provideRouterProxy$company_chain_chooser_release(module);
  }

  public static CompanyChainChooserViewModule_ProvideRouterProxy$company_chain_chooser_releaseFactory create(CompanyChainChooserViewModule module) {
    return new CompanyChainChooserViewModule_ProvideRouterProxy$company_chain_chooser_releaseFactory(module);
  }

  public static ru.gardetra.sbis.viper.arch.router.RouterProxy<ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter> provideRouterProxy$company_chain_chooser_release(CompanyChainChooserViewModule instance) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
