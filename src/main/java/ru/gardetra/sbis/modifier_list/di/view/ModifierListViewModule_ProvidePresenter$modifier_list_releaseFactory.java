/*
 * Builds the modifier list screen's presenter for Dagger. The factory keeps the module and six
 * providers, and each get() call resolves every provider once, in the order the parameters are
 * declared, then hands the values to the static provide method. That method calls the module's
 * providePresenter$brand and passes the result through Preconditions.checkNotNullFromProvides,
 * which throws a NullPointerException if the module returns null. The factory keeps no presenter
 * itself, so every get() builds one through the module again; any reuse within
 * ModifierListViewScope has to come from whatever wraps this factory.
 */
package ru.gardetra.sbis.modifier_list.di.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListInteractor;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListViewContract;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem;
import ru.gardetra.sbis.service.generated.PathModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * The scope annotation only records ModifierListViewScope as metadata, and nothing in this class
 * caches by scope. The suppressed raw and unchecked warnings come from the raw
 * ListComponentViewViewModel cast in the static provide method.
 */
@ScopeMetadata("ru.gardetra.sbis.modifier_list.di.view.ModifierListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierListViewModule_ProvidePresenter$modifier_list_releaseFactory implements Factory<ModifierListViewContract.Presenter> {
  // Held as an instance rather than a provider because the presenter is built by calling a method
  // on this module object directly.
  private final ModifierListViewModule module;

  private final Provider<RouterProxy<ModifierListRouter>> routerProxyProvider;

  private final Provider<ModifierListInteractor> interactorProvider;

  private final Provider<ModifierListParams> paramsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CatalogUtilsProvider> catalogUtilsProvider;

  // Its full generic type is the same as the provider taken by
  // ModifierListFragment_MembersInjector, so the presenter and the fragment both ask the graph for
  // the same binding.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listViewModelProvider;

  public ModifierListViewModule_ProvidePresenter$modifier_list_releaseFactory(
      ModifierListViewModule module,
      Provider<RouterProxy<ModifierListRouter>> routerProxyProvider,
      Provider<ModifierListInteractor> interactorProvider,
      Provider<ModifierListParams> paramsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CatalogUtilsProvider> catalogUtilsProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listViewModelProvider) {
    // The constructor only stores references and calls no provider. Dependencies are resolved only
    // when get() runs.
    this.module = module;
    this.routerProxyProvider = routerProxyProvider;
    this.interactorProvider = interactorProvider;
    this.paramsProvider = paramsProvider;
    this.resourceProvider = resourceProvider;
    this.catalogUtilsProvider = catalogUtilsProvider;
    this.listViewModelProvider = listViewModelProvider;
  }

  @Override
  public ModifierListViewContract.Presenter get() {
    // Each dependency is fetched fresh here, with one get() per provider, so unscoped dependencies
    // may yield new objects on every presenter request.
    return providePresenter$modifier_list_release(module, routerProxyProvider.get(), interactorProvider.get(), paramsProvider.get(), resourceProvider.get(), catalogUtilsProvider.get(), listViewModelProvider.get());
  }

  // Static counterpart of the constructor that lets a component build the factory without naming
  // the constructor; it does no extra work.
  public static ModifierListViewModule_ProvidePresenter$modifier_list_releaseFactory create(
      ModifierListViewModule module,
      Provider<RouterProxy<ModifierListRouter>> routerProxyProvider,
      Provider<ModifierListInteractor> interactorProvider,
      Provider<ModifierListParams> paramsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CatalogUtilsProvider> catalogUtilsProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listViewModelProvider) {
    return new ModifierListViewModule_ProvidePresenter$modifier_list_releaseFactory(module, routerProxyProvider, interactorProvider, paramsProvider, resourceProvider, catalogUtilsProvider, listViewModelProvider);
  }

  public static ModifierListViewContract.Presenter providePresenter$modifier_list_release(
      ModifierListViewModule instance, RouterProxy<ModifierListRouter> routerProxy,
      ModifierListInteractor interactor, ModifierListParams params,
      ResourceProvider resourceProvider, CatalogUtilsProvider catalogUtilsProvider,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> listViewModel) {
    // The list view model is passed as a raw type so that it fits the module method's parameter. A
    // null result from the module stops here with a NullPointerException and never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(routerProxy, interactor, params, resourceProvider, catalogUtilsProvider, (ListComponentViewViewModel) listViewModel));
  }
}
