/*
 * Builds the busy list view model from SpecialistTimeSelectionMviModule using three upstream
 * providers: the view-model store owner, the busy TimeSelectionWrapper and the BusyMapper. get
 * resolves each provider and passes the values to the static provideBusyListComponentViewModel.
 * That method calls the module and rejects a null result with NullPointerException. The factory
 * holds only the module and the providers and keeps no instance itself.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.electronic.queue.mobile.generated.CalendarDate;
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.specialist_time_selection.collection.TimeSelectionWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyMapper;

@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialistTimeSelectionMviModule_ProvideBusyListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> {
  private final SpecialistTimeSelectionMviModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<TimeSelectionWrapper> wrapperProvider;

  private final Provider<BusyMapper> mapperProvider;

  public SpecialistTimeSelectionMviModule_ProvideBusyListComponentViewModelFactory(
      SpecialistTimeSelectionMviModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<TimeSelectionWrapper> wrapperProvider, Provider<BusyMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  // Dependencies are fetched on every call in the order owner, wrapper, mapper. In the component
  // the wrapper and mapper providers are cached, so repeated gets reuse them, while the module
  // call itself runs again each time.
  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate> get(
      ) {
    return provideBusyListComponentViewModel(module, viewModelStoreOwnerProvider.get(), wrapperProvider.get(), mapperProvider.get());
  }

  public static SpecialistTimeSelectionMviModule_ProvideBusyListComponentViewModelFactory create(
      SpecialistTimeSelectionMviModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<TimeSelectionWrapper> wrapperProvider, Provider<BusyMapper> mapperProvider) {
    return new SpecialistTimeSelectionMviModule_ProvideBusyListComponentViewModelFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider);
  }

  // The static form takes already resolved values, so a caller holding the owner, wrapper and
  // mapper can skip the providers; a null from the module still throws.
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate> provideBusyListComponentViewModel(
      SpecialistTimeSelectionMviModule instance, ViewModelStoreOwner viewModelStoreOwner,
      TimeSelectionWrapper wrapper, BusyMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusyListComponentViewModel(viewModelStoreOwner, wrapper, mapper));
  }
}
