/*
 * Supplies RouterProxy<ModifierListRouter> from a ModifierListViewModule for Dagger. The factory
 * holds only the module, and create wraps a module in a new factory. get delegates to the static
 * provideRouterProxy$modifier_list_release, so both paths share one null check. ScopeMetadata
 * names ModifierListViewScope, which a Dagger component uses to decide how long a result is
 * reused.
 */
package ru.gardetra.sbis.modifier_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.modifier_list.di.view.ModifierListViewScope")
@QualifierMetadata
@DaggerGenerated
public final class ModifierListViewModule_ProvideRouterProxy$modifier_list_releaseFactory implements Factory<RouterProxy<ModifierListRouter>> {
  private final ModifierListViewModule module;

  public ModifierListViewModule_ProvideRouterProxy$modifier_list_releaseFactory(
      ModifierListViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<ModifierListRouter> get() {
    return provideRouterProxy$modifier_list_release(module);
  }

  public static ModifierListViewModule_ProvideRouterProxy$modifier_list_releaseFactory create(
      ModifierListViewModule module) {
    return new ModifierListViewModule_ProvideRouterProxy$modifier_list_releaseFactory(module);
  }

  public static RouterProxy<ModifierListRouter> provideRouterProxy$modifier_list_release(
      ModifierListViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException when provideRouterProxy$brand returns
    // null, so callers never receive a null proxy.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
