/*
 * Produces a GiftsRouter from the Android component, the gifts dependency and the result key by
 * resolving those three Providers and calling the module's provideRouter$brand. The scope metadata
 * names no scope, and the component uses this factory without a DoubleCheck wrapper, so every
 * get() calls the module again.
 */
package ru.gardetra.obnera.gifts.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.obnera.gifts.contract.internal.GiftsDependency;
import ru.gardetra.obnera.gifts.contract.internal.GiftsRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsViewModule_ProvideRouter$gifts_releaseFactory implements Factory<GiftsRouter> {
  private final GiftsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<GiftsDependency> dependencyProvider;

  private final Provider<String> resultKeyProvider;

  public GiftsViewModule_ProvideRouter$gifts_releaseFactory(GiftsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<GiftsDependency> dependencyProvider, Provider<String> resultKeyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.resultKeyProvider = resultKeyProvider;
  }

  @Override
  public GiftsRouter get() {
    // The result key passes straight through to the module. The component feeds it from an
    // InstanceFactory, so it is the same string that was given to the view component's create.
    return provideRouter$gifts_release(module, androidComponentProvider.get(), dependencyProvider.get(), resultKeyProvider.get());
  }

  public static GiftsViewModule_ProvideRouter$gifts_releaseFactory create(GiftsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<GiftsDependency> dependencyProvider, Provider<String> resultKeyProvider) {
    return new GiftsViewModule_ProvideRouter$gifts_releaseFactory(module, androidComponentProvider, dependencyProvider, resultKeyProvider);
  }

  public static GiftsRouter provideRouter$gifts_release(GiftsViewModule instance,
      AndroidComponent androidComponent, GiftsDependency dependency, String resultKey) {
    // A null router from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency, resultKey));
  }
}
