/*
 * Supplies a ChipsMenuRouter by calling ChipsMenuViewModule.provideRouter with an
 * AndroidComponent, the ChipsMenuDependency, an integer and ChipsMenuParams taken from their
 * providers. Each get() resolves all four inputs again and calls the module, and the static helper
 * rejects a null router.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency;
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata("ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideRouterFactory implements Factory<ChipsMenuRouter> {
  /**
   * Module whose provideRouter builds the router; the same module instance serves every get().
   */
  public final ChipsMenuViewModule module;

  public final Provider<AndroidComponent> componentProvider;

  public final Provider<ChipsMenuDependency> dependencyProvider;

  /**
   * Boxed Integer that get() unboxes to the int parameter of provideRouter; a null value throws
   * NullPointerException during that unboxing.
   */
  public final Provider<Integer> integerProvider;

  public final Provider<ChipsMenuParams> paramsProvider;

  public ChipsMenuViewModule_ProvideRouterFactory(ChipsMenuViewModule module,
      Provider<AndroidComponent> componentProvider,
      Provider<ChipsMenuDependency> dependencyProvider, Provider<Integer> integerProvider,
      Provider<ChipsMenuParams> paramsProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.dependencyProvider = dependencyProvider;
    this.integerProvider = integerProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ChipsMenuRouter get() {
    // Providers are queried left to right: component, dependency, integer, then params.
    return provideRouter(module, componentProvider.get(), dependencyProvider.get(), integerProvider.get(), paramsProvider.get());
  }

  public static ChipsMenuViewModule_ProvideRouterFactory create(ChipsMenuViewModule module,
      Provider<AndroidComponent> componentProvider,
      Provider<ChipsMenuDependency> dependencyProvider, Provider<Integer> integerProvider,
      Provider<ChipsMenuParams> paramsProvider) {
    return new ChipsMenuViewModule_ProvideRouterFactory(module, componentProvider, dependencyProvider, integerProvider, paramsProvider);
  }

  /**
   * Can be called with values already resolved, bypassing the stored providers.
   */
  public static ChipsMenuRouter provideRouter(ChipsMenuViewModule instance,
      AndroidComponent component, ChipsMenuDependency dependency, int integer,
      ChipsMenuParams params) {
    // Throws NullPointerException if the module's provideRouter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(component, dependency, integer, params));
  }
}
