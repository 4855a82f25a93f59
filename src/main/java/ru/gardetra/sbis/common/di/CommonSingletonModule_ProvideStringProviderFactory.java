/*
 * Dagger factory for the StringProvider, which is built from a Context. get() pulls the Context
 * from contextProvider at call time, passes it to CommonSingletonModule.provideStringProvider and
 * rejects a null result through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import ru.gardetra.sbis.common.util.StringProvider;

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
public final class CommonSingletonModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final CommonSingletonModule module;

  // Held as a Provider rather than a Context, so the dependency is resolved only when get() runs.
  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideStringProviderFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideStringProviderFactory create(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideStringProviderFactory(module, contextProvider);
  }

  // Static entry point used by get(); a caller that already holds a Context can use it without a
  // factory instance.
  public static StringProvider provideStringProvider(CommonSingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(context));
  }
}
