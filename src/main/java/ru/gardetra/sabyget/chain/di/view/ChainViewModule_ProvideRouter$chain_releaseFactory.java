/*
 * Produces a ChainRouter by calling ChainViewModule.provideRouter$brand with an AndroidComponent,
 * a ChainDependency and a nested container id, each taken from its provider. The ScopeMetadata
 * names ChainViewScope, but this class keeps nothing between calls; DaggerChainViewComponent wraps
 * it in DoubleCheck to get one router per component.
 */
package ru.gardetra.sabyget.chain.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sabyget.chain.contract.ChainDependency;
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata("ru.gardetra.sabyget.chain.di.view.ChainViewScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainViewModule_ProvideRouter$chain_releaseFactory implements Factory<ChainRouter> {
  private final ChainViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<ChainDependency> dependencyProvider;

  private final Provider<Integer> nestedContainerIdProvider;

  public ChainViewModule_ProvideRouter$chain_releaseFactory(ChainViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<ChainDependency> dependencyProvider,
      Provider<Integer> nestedContainerIdProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.nestedContainerIdProvider = nestedContainerIdProvider;
  }

  public static ChainViewModule_ProvideRouter$chain_releaseFactory create(
      ChainViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ChainDependency> dependencyProvider,
      Provider<Integer> nestedContainerIdProvider) {
    return new ChainViewModule_ProvideRouter$chain_releaseFactory(module, androidComponentProvider, dependencyProvider, nestedContainerIdProvider);
  }

  // The module method must not return null: checkNotNullFromProvides throws if it does, so a
  // missing router fails here rather than where it is first used.
  public static ChainRouter provideRouter$chain_release(ChainViewModule instance,
      AndroidComponent androidComponent, ChainDependency dependency, int nestedContainerId) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency, nestedContainerId));
  }

  // nestedContainerIdProvider returns an Integer that is unboxed to int for this call, so a
  // provider returning null would throw a NullPointerException before the module is reached.
  @Override
  public ChainRouter get() {
    return provideRouter$chain_release(module, androidComponentProvider.get(), dependencyProvider.get(), nestedContainerIdProvider.get());
  }
}
