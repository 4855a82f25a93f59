/*
 * Builds a ListComponentViewViewModel by handing a ViewModelStoreOwner, a ClicksWrapper and
 * AdditionalNomenclaturesParams to AdditionalNomenclaturesViewModule. The three inputs sit behind
 * providers held by the factory and are resolved only when get() runs, so each call sees whatever
 * those providers return at that moment. The long generic result type must match the module
 * method's return type exactly, because the value passes through unchanged apart from a null
 * check.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationFilter;
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideCollectionViewModel$additional_nomenclatures_releaseFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>>> {
  private final AdditionalNomenclaturesViewModule module;

  /**
   * Resolved on every get() rather than at construction, so the owner passed to the module can
   * differ between calls.
   */
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  private final Provider<AdditionalNomenclaturesParams> paramsProvider;

  /**
   * Only stores the module and the providers; nothing is resolved or built until get().
   */
  public AdditionalNomenclaturesViewModule_ProvideCollectionViewModel$additional_nomenclatures_releaseFactory(
      AdditionalNomenclaturesViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<AdditionalNomenclaturesParams> paramsProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>> get(
      ) {
    // Providers are called in argument order, the store owner first, then the clicks wrapper, then
    // the params. Each is called exactly once per get(), and no view model is kept between calls.
    return provideCollectionViewModel$additional_nomenclatures_release(module, viewModelStoreOwnerProvider.get(), clicksWrapperProvider.get(), paramsProvider.get());
  }

  /**
   * Same as the constructor; it takes the module and the three providers in the same order.
   */
  public static AdditionalNomenclaturesViewModule_ProvideCollectionViewModel$additional_nomenclatures_releaseFactory create(
      AdditionalNomenclaturesViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<AdditionalNomenclaturesParams> paramsProvider) {
    return new AdditionalNomenclaturesViewModule_ProvideCollectionViewModel$additional_nomenclatures_releaseFactory(module, viewModelStoreOwnerProvider, clicksWrapperProvider, paramsProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold all four inputs.
   * A null return from the module throws a NullPointerException.
   */
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>> provideCollectionViewModel$additional_nomenclatures_release(
      AdditionalNomenclaturesViewModule instance, ViewModelStoreOwner viewModelStoreOwner,
      ClicksWrapper clicksWrapper, AdditionalNomenclaturesParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionViewModel$brand(viewModelStoreOwner, clicksWrapper, params));
  }
}
