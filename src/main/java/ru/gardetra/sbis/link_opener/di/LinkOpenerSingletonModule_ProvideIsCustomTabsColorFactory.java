/*
 * Dagger factory for the custom tabs color value. On each call it takes the context and
 * configuration from its providers, and the module turns the configured color resource into a
 * packed color int. The binding is unscoped, so the resource is resolved again on every get.
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory implements Factory<Integer> {
  private final LinkOpenerSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    // The int from the static method is boxed to Integer to satisfy the Factory type.
    return provideIsCustomTabsColor(module, contextProvider.get(), configurationProvider.get());
  }

  // Static equivalent of the constructor.
  public static LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory create(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory(module, contextProvider, configurationProvider);
  }

  public static int provideIsCustomTabsColor(LinkOpenerSingletonModule instance, Context context, LinkOpenerFeatureConfiguration configuration) {
    // There is no null check here because the module returns a primitive int, which cannot be
    // null.
    return instance.provideIsCustomTabsColor(context, configuration);
  }
}
