/*
 * Supplies a NavxIntentProvider by resolving a LinkOpenerDependency from its provider and passing
 * it to the module's provideNavxIntentProvider method. Nothing is cached here, so every request
 * reaches the module again.
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.android_ext_decl.NavxIntentProvider;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkOpenerSingletonModule_ProvideNavxIntentProviderFactory implements Factory<NavxIntentProvider> {
  private final LinkOpenerSingletonModule module;

  private final Provider<LinkOpenerDependency> dependencyProvider;

  public LinkOpenerSingletonModule_ProvideNavxIntentProviderFactory(
      LinkOpenerSingletonModule module, Provider<LinkOpenerDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public NavxIntentProvider get() {
    // The dependency is fetched fresh on each call, and a null result from the module is returned
    // as is, as the @Nullable marks.
    return provideNavxIntentProvider(module, dependencyProvider.get());
  }

  /**
   * Static entry point that only wraps its two arguments in a new factory.
   */
  public static LinkOpenerSingletonModule_ProvideNavxIntentProviderFactory create(
      LinkOpenerSingletonModule module, Provider<LinkOpenerDependency> dependencyProvider) {
    return new LinkOpenerSingletonModule_ProvideNavxIntentProviderFactory(module, dependencyProvider);
  }

  /**
   * Lets other code call the module method directly with a ready dependency, without building a
   * factory instance.
   */
  @Nullable
  public static NavxIntentProvider provideNavxIntentProvider(LinkOpenerSingletonModule instance,
      LinkOpenerDependency dependency) {
    return instance.provideNavxIntentProvider(dependency);
  }
}
