/*
 * Fills three fields of SpecialistTimeSelectionMviFragment from Dagger providers: two list view
 * models of the same type, told apart by @Named qualifiers, and a TimeSelectionMapper. The
 * constructor only stores the providers, and nothing is fetched until injectMembers runs.
 * injectMembers calls each provider's get once per fragment and passes the result to the matching
 * static inject method. Those static methods write the fields directly, so any one of them can
 * also be called alone to set a single field.
 */
package ru.gardetra.sbis.specialist_time_selection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import ru.gardetra.electronic.queue.mobile.generated.CalendarDate;
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.TimeSelectionMapper;

/**
 * Records that javax.inject.Named is used as a qualifier on the injected members. This is what
 * lets the two same-typed view model fields resolve to different bindings.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpecialistTimeSelectionMviFragment_MembersInjector implements MembersInjector<SpecialistTimeSelectionMviFragment> {
  /**
   * Both view model providers have the same generic type. Only the names busy_list_view_model and
   * schedule_list_view_model on the inject methods tell them apart. If the two were swapped, each
   * list would receive the other's view model and the compiler would report no error.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> busyViewModelProvider;

  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> scheduleListViewModelProvider;

  private final Provider<TimeSelectionMapper> scheduleMapperProvider;

  public SpecialistTimeSelectionMviFragment_MembersInjector(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> busyViewModelProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> scheduleListViewModelProvider,
      Provider<TimeSelectionMapper> scheduleMapperProvider) {
    this.busyViewModelProvider = busyViewModelProvider;
    this.scheduleListViewModelProvider = scheduleListViewModelProvider;
    this.scheduleMapperProvider = scheduleMapperProvider;
  }

  /**
   * Takes the providers in the same order as the constructor: busy list, then schedule list, then
   * mapper.
   */
  public static MembersInjector<SpecialistTimeSelectionMviFragment> create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> busyViewModelProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>> scheduleListViewModelProvider,
      Provider<TimeSelectionMapper> scheduleMapperProvider) {
    return new SpecialistTimeSelectionMviFragment_MembersInjector(busyViewModelProvider, scheduleListViewModelProvider, scheduleMapperProvider);
  }

  @InjectedFieldSignature("ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment.busyViewModel")
  @Named("busy_list_view_model")
  public static void injectBusyViewModel(SpecialistTimeSelectionMviFragment instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate> busyViewModel) {
    // The value is assigned straight to the fragment's field, so that field must be visible from
    // this package and not private.
    instance.busyViewModel = busyViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment.scheduleListViewModel")
  @Named("schedule_list_view_model")
  public static void injectScheduleListViewModel(SpecialistTimeSelectionMviFragment instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate> scheduleListViewModel) {
    instance.scheduleListViewModel = scheduleListViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment.scheduleMapper")
  public static void injectScheduleMapper(SpecialistTimeSelectionMviFragment instance,
      TimeSelectionMapper scheduleMapper) {
    // The mapper has no qualifier, so it comes from whatever unqualified TimeSelectionMapper
    // binding the graph supplies.
    instance.scheduleMapper = scheduleMapper;
  }

  @Override
  public void injectMembers(SpecialistTimeSelectionMviFragment instance) {
    // The fields are set in a fixed order: busy list, schedule list, then mapper. If a provider's
    // get throws, the fields after it stay unset.
    injectBusyViewModel(instance, busyViewModelProvider.get());
    injectScheduleListViewModel(instance, scheduleListViewModelProvider.get());
    injectScheduleMapper(instance, scheduleMapperProvider.get());
  }
}
