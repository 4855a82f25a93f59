/*
 * Supplies the modifier list router. get() resolves the Android component and then the list
 * parameters from their providers, and the static provide method passes both to the module's
 * provideRouter$brand. A null return is rejected by Preconditions.checkNotNullFromProvides with a
 * NullPointerException, and no router is kept between calls.
 */
package ru.gardetra.sbis.modifier_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter;

@ScopeMetadata("ru.gardetra.sbis.modifier_list.di.view.ModifierListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierListViewModule_ProvideRouter$modifier_list_releaseFactory implements Factory<ModifierListRouter> {
  private final ModifierListViewModule module;

  // Resolved on every get(), so each router is built against whatever Android component the graph
  // supplies at that moment.
  private final Provider<AndroidComponent> androidComponentProvider;

  // Same parameters type that the presenter factory draws from.
  private final Provider<ModifierListParams> paramsProvider;

  public ModifierListViewModule_ProvideRouter$modifier_list_releaseFactory(
      ModifierListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ModifierListParams> paramsProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ModifierListRouter get() {
    return provideRouter$modifier_list_release(module, androidComponentProvider.get(), paramsProvider.get());
  }

  public static ModifierListViewModule_ProvideRouter$modifier_list_releaseFactory create(
      ModifierListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ModifierListParams> paramsProvider) {
    return new ModifierListViewModule_ProvideRouter$modifier_list_releaseFactory(module, androidComponentProvider, paramsProvider);
  }

  public static ModifierListRouter provideRouter$modifier_list_release(
      ModifierListViewModule instance, AndroidComponent androidComponent,
      ModifierListParams params) {
    // Can be called directly with values already in hand, and it applies the same null check as
    // the path through get().
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, params));
  }
}
