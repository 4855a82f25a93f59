/*
 * Dagger Factory for ResourceProvider: get() takes a Context from contextProvider and calls
 * provideResourceProvider, which builds a new ResourceProvider. It serves only the
 * ResourceProvider binding; the StringProvider binding has its own module method and yields a
 * separate object. Nothing is cached here, and the @PerApp scope in ScopeMetadata is not applied
 * by this class.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import ru.gardetra.sbis.common.util.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommonSingletonModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideResourceProviderFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The Context comes from the provider at call time, not at construction.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideResourceProviderFactory create(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(CommonSingletonModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
