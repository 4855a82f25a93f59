/*
 * Sets the fragment's list view model field. A MembersInjector instance does this by holding a
 * provider. A static helper does it with a value the caller already has, and the view component
 * uses that helper.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationFilter;
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@QualifierMetadata
public final class AdditionalNomenclaturesFragment_MembersInjector implements MembersInjector<AdditionalNomenclaturesFragment> {
  /**
   * Whether get builds a new view model or returns a cached one depends entirely on the provider
   * passed to create.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>>> nomenclaturesViewModelProvider;

  public AdditionalNomenclaturesFragment_MembersInjector(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>>> nomenclaturesViewModelProvider) {
    this.nomenclaturesViewModelProvider = nomenclaturesViewModelProvider;
  }

  public static MembersInjector<AdditionalNomenclaturesFragment> create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>>> nomenclaturesViewModelProvider) {
    return new AdditionalNomenclaturesFragment_MembersInjector(nomenclaturesViewModelProvider);
  }

  /**
   * Calls get on every injection, so each fragment receives whatever the provider yields at that
   * moment.
   */
  @Override
  public void injectMembers(AdditionalNomenclaturesFragment instance) {
    injectNomenclaturesViewModel(instance, nomenclaturesViewModelProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name. The direct assignment requires
   * that field to be non-private and visible from this package, and a null argument is stored
   * without any check.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment.nomenclaturesViewModel")
  public static void injectNomenclaturesViewModel(AdditionalNomenclaturesFragment instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>> nomenclaturesViewModel) {
    instance.nomenclaturesViewModel = nomenclaturesViewModel;
  }
}
