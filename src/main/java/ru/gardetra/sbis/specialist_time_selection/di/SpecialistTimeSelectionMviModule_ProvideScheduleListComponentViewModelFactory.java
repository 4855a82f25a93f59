/*
 * Builds the list view model by handing a ViewModelStoreOwner, a TimeSelectionWrapper and a
 * TimeSelectionMapper to the module's provideScheduleListComponentViewModel. The wrapper and
 * mapper types are the ones produced by the schedule wrapper and schedule mapper factories in this
 * package. That makes this binding the point where the data source and the item mapping meet. All
 * three inputs are resolved from their providers on each get, in argument order, and then passed
 * to the module.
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
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.TimeSelectionMapper;

/**
 * The produced type is parameterized by section-wrapped list items, with each item tied to some
 * RecyclerView.ViewHolder subtype, and by CalendarFilter and CalendarDate; a consumer must request
 * exactly this parameterization to match the binding.
 */
@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideScheduleListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> {
  private final SpecialistTimeSelectionMviModule module;

  /**
   * Holding a Provider instead of the owner itself defers the lookup until get is called.
   */
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  /**
   * Provider of the wrapper passed as the second argument to the module method.
   */
  private final Provider<TimeSelectionWrapper> wrapperProvider;

  /**
   * Provider of the mapper passed as the third argument to the module method.
   */
  private final Provider<TimeSelectionMapper> mapperProvider;

  public SpecialistTimeSelectionMviModule_ProvideScheduleListComponentViewModelFactory(
      SpecialistTimeSelectionMviModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<TimeSelectionWrapper> wrapperProvider, Provider<TimeSelectionMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate> get(
      ) {
    // Java evaluates the arguments left to right: owner, then wrapper, then mapper. If an earlier
    // provider throws, the later providers and the module method are not called.
    return provideScheduleListComponentViewModel(module, viewModelStoreOwnerProvider.get(), wrapperProvider.get(), mapperProvider.get());
  }

  public static SpecialistTimeSelectionMviModule_ProvideScheduleListComponentViewModelFactory create(
      SpecialistTimeSelectionMviModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<TimeSelectionWrapper> wrapperProvider, Provider<TimeSelectionMapper> mapperProvider) {
    // Only stores the four references; no provider is called until get runs.
    return new SpecialistTimeSelectionMviModule_ProvideScheduleListComponentViewModelFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider);
  }

  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate> provideScheduleListComponentViewModel(
      SpecialistTimeSelectionMviModule instance, ViewModelStoreOwner viewModelStoreOwner,
      TimeSelectionWrapper wrapper, TimeSelectionMapper mapper) {
    // Throws a NullPointerException if the module returns null, so the list component never gets a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleListComponentViewModel(viewModelStoreOwner, wrapper, mapper));
  }
}
