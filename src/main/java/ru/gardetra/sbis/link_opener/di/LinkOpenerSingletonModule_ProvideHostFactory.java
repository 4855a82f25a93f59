/*
 * Dagger factory for the list of host strings. On each call it takes a context and the
 * link-opening configuration from its providers and lets the module read the configured string
 * array into a list. Nothing is scoped, so every get reads the resources again and returns a new
 * list.
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import java.util.List;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkOpenerSingletonModule_ProvideHostFactory implements Factory<List<String>> {
  private final LinkOpenerSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerSingletonModule_ProvideHostFactory(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public List<String> get() {
    // Fetches both inputs from their providers on each call; a changed configuration binding is
    // seen right away.
    return provideHost(module, contextProvider.get(), configurationProvider.get());
  }

  // Static equivalent of the constructor.
  public static LinkOpenerSingletonModule_ProvideHostFactory create(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerSingletonModule_ProvideHostFactory(module, contextProvider, configurationProvider);
  }

  public static List<String> provideHost(LinkOpenerSingletonModule instance, Context context, LinkOpenerFeatureConfiguration configuration) {
    // Throws if the module returns null, so consumers never receive a null host list.
    return Preconditions.checkNotNullFromProvides(instance.provideHost(context, configuration));
  }
}
