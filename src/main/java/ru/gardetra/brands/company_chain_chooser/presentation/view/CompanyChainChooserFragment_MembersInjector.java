/*
 * Gives CompanyChainChooserFragment its adapter. injectMembers takes one adapter from
 * adapterProvider and passes it to the fragment's setter. The static method does the same with an
 * adapter supplied by the caller, so a component can inject without holding an injector. Each
 * injectMembers call asks the provider again, so whether fragments share an adapter depends on how
 * adapterProvider is bound.
 */
package ru.gardetra.brands.company_chain_chooser.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyChainChooserFragment_MembersInjector implements MembersInjector<CompanyChainChooserFragment> {
  private final Provider<CompanyChainChooserAdapter> adapterProvider;

  public CompanyChainChooserFragment_MembersInjector(Provider<CompanyChainChooserAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CompanyChainChooserFragment> create(
      Provider<CompanyChainChooserAdapter> adapterProvider) {
    return new CompanyChainChooserFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CompanyChainChooserFragment instance) {
    injectSetAdapter$company_chain_chooser_release(instance, adapterProvider.get());
  }

  public static void injectSetAdapter$company_chain_chooser_release(CompanyChainChooserFragment instance,
      CompanyChainChooserAdapter adapter) {
    instance.setAdapter$brand(adapter);
  }
}
