/*
 * Fills ChainFragment's adapter field. injectMembers takes a new adapter from the provider on each
 * call and passes it to the fragment's setter, setAdapter$brand.
 */
package ru.gardetra.sabyget.chain.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sabyget.chain.presentation.adapter.ChainAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainFragment_MembersInjector implements MembersInjector<ChainFragment> {
  private final Provider<ChainAdapter> adapterProvider;

  public ChainFragment_MembersInjector(Provider<ChainAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChainFragment> create(Provider<ChainAdapter> adapterProvider) {
    return new ChainFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ChainFragment instance) {
    // The provider is asked on every call, so it decides whether a new adapter is made.
    injectSetAdapter$chain_release(instance, adapterProvider.get());
  }

  public static void injectSetAdapter$chain_release(ChainFragment instance, ChainAdapter adapter) {
    instance.setAdapter$brand(adapter);
  }
}
