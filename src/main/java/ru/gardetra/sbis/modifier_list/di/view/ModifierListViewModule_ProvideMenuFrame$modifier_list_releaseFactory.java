/*
 * Obtains the optional menu-frame dependency by handing the screen params and the catalog utils
 * provider to the module's provideMenuFrame$brand. Unlike the interactor and list view model
 * factories, the result is marked @Nullable and returned without a null check. A null frame
 * therefore passes through to the interactor factory.
 */
package ru.gardetra.sbis.modifier_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams;
import ru.gardetra.sbis.saby_menu.generated.Frame;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.modifier_list.di.view.ModifierListViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierListViewModule_ProvideMenuFrame$modifier_list_releaseFactory implements Factory<DependencyProvider<Frame>> {
  private final ModifierListViewModule module;

  private final Provider<ModifierListParams> paramsProvider;

  private final Provider<CatalogUtilsProvider> catalogUtilsProvider;

  public ModifierListViewModule_ProvideMenuFrame$modifier_list_releaseFactory(
      ModifierListViewModule module, Provider<ModifierListParams> paramsProvider,
      Provider<CatalogUtilsProvider> catalogUtilsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.catalogUtilsProvider = catalogUtilsProvider;
  }

  @Override
  @Nullable
  public DependencyProvider<Frame> get() {
    // Both providers are read on each call. In the view component this factory is wrapped in
    // DoubleCheck, which stores the result after the first call, null included.
    return provideMenuFrame$modifier_list_release(module, paramsProvider.get(), catalogUtilsProvider.get());
  }

  public static ModifierListViewModule_ProvideMenuFrame$modifier_list_releaseFactory create(
      ModifierListViewModule module, Provider<ModifierListParams> paramsProvider,
      Provider<CatalogUtilsProvider> catalogUtilsProvider) {
    return new ModifierListViewModule_ProvideMenuFrame$modifier_list_releaseFactory(module, paramsProvider, catalogUtilsProvider);
  }

  @Nullable
  public static DependencyProvider<Frame> provideMenuFrame$modifier_list_release(
      ModifierListViewModule instance, ModifierListParams params,
      CatalogUtilsProvider catalogUtilsProvider) {
    // There is no Preconditions call here, because a null from the module is a valid result.
    return instance.provideMenuFrame$brand(params, catalogUtilsProvider);
  }
}
