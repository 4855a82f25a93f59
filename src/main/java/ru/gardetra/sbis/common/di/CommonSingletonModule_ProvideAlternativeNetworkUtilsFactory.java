/*
 * Dagger Factory for AlternativeNetworkUtils: get() pulls a Context from its provider and calls
 * the module's provideAlternativeNetworkUtils with it. The factory keeps no result, so each get()
 * creates a fresh object. Sharing one instance, as the @PerApp scope in ScopeMetadata implies,
 * depends on whatever holds this factory.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;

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
public final class CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory implements Factory<AlternativeNetworkUtils> {
  private final CommonSingletonModule module;

  private final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlternativeNetworkUtils get() {
    // The Context is fetched on every call, not captured at construction.
    return provideAlternativeNetworkUtils(module, contextProvider.get());
  }

  // A static entry point that does the same as the constructor.
  public static CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory create(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory(module, contextProvider);
  }

  public static AlternativeNetworkUtils provideAlternativeNetworkUtils(CommonSingletonModule instance, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlternativeNetworkUtils(context));
  }
}
