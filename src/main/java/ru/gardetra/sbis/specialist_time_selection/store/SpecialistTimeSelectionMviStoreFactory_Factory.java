/*
 * Supplies SpecialistTimeSelectionMviStoreFactory instances to Dagger from nine dependency
 * providers. The constructor, reached through create, only stores the providers, so nothing is
 * resolved until get() is called. get() asks each provider for one value and hands all nine to
 * newInstance, which calls the store factory's constructor. get() builds a new store factory on
 * every call, while whether its dependencies are fresh or reused depends on each Provider it was
 * given. newInstance can also be called directly when the caller already holds the nine values.
 */
package ru.gardetra.sbis.specialist_time_selection.store;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.electronic.queue.mobile.generated.CalendarDate;
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter;
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.specialist_time_selection.collection.TimeSelectionWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyClicksWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.ScheduleClicksWrapper;
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode;

/**
 * An empty ScopeMetadata marks this binding as unscoped, so nothing here caches the result. The
 * QualifierMetadata entry records that the injected constructor uses the javax.inject.Named
 * qualifier on at least one parameter.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpecialistTimeSelectionMviStoreFactory_Factory implements Factory<SpecialistTimeSelectionMviStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<TimeSelectionScreenArgs> screenArgsProvider;

  private final Provider<LocalDate> initialScrollDateProvider;

  private final Provider<TimeSelectionHeaderMode> headerModeProvider;

  // This field and the next have exactly the same generic type, so the compiler cannot tell them
  // apart. Only their position in each parameter list keeps the busy list and the schedule list
  // separate, and swapping them anywhere would still compile.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate>> busyListViewModelProvider;

  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate>> scheduleListViewModelProvider;

  private final Provider<TimeSelectionWrapper> scheduleWrapperProvider;

  private final Provider<BusyClicksWrapper> busyClicksWrapperProvider;

  private final Provider<ScheduleClicksWrapper> scheduleClicksWrapperProvider;

  public SpecialistTimeSelectionMviStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<TimeSelectionScreenArgs> screenArgsProvider,
      Provider<LocalDate> initialScrollDateProvider,
      Provider<TimeSelectionHeaderMode> headerModeProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate>> busyListViewModelProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate>> scheduleListViewModelProvider,
      Provider<TimeSelectionWrapper> scheduleWrapperProvider,
      Provider<BusyClicksWrapper> busyClicksWrapperProvider,
      Provider<ScheduleClicksWrapper> scheduleClicksWrapperProvider) {
    // The assignments only store the providers without calling them, so building this factory
    // never triggers creation of any dependency.
    this.storeFactoryProvider = storeFactoryProvider;
    this.screenArgsProvider = screenArgsProvider;
    this.initialScrollDateProvider = initialScrollDateProvider;
    this.headerModeProvider = headerModeProvider;
    this.busyListViewModelProvider = busyListViewModelProvider;
    this.scheduleListViewModelProvider = scheduleListViewModelProvider;
    this.scheduleWrapperProvider = scheduleWrapperProvider;
    this.busyClicksWrapperProvider = busyClicksWrapperProvider;
    this.scheduleClicksWrapperProvider = scheduleClicksWrapperProvider;
  }

  @Override
  public SpecialistTimeSelectionMviStoreFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // from storeFactoryProvider to scheduleClicksWrapperProvider. If one throws, the later ones
    // are not called and no store factory is created.
    return newInstance(storeFactoryProvider.get(), screenArgsProvider.get(), initialScrollDateProvider.get(), headerModeProvider.get(), busyListViewModelProvider.get(), scheduleListViewModelProvider.get(), scheduleWrapperProvider.get(), busyClicksWrapperProvider.get(), scheduleClicksWrapperProvider.get());
  }

  // Static entry point for building the factory; each call returns a new wrapper around the given
  // providers and nothing is cached.
  public static SpecialistTimeSelectionMviStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<TimeSelectionScreenArgs> screenArgsProvider,
      Provider<LocalDate> initialScrollDateProvider,
      Provider<TimeSelectionHeaderMode> headerModeProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate>> busyListViewModelProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate>> scheduleListViewModelProvider,
      Provider<TimeSelectionWrapper> scheduleWrapperProvider,
      Provider<BusyClicksWrapper> busyClicksWrapperProvider,
      Provider<ScheduleClicksWrapper> scheduleClicksWrapperProvider) {
    return new SpecialistTimeSelectionMviStoreFactory_Factory(storeFactoryProvider, screenArgsProvider, initialScrollDateProvider, headerModeProvider, busyListViewModelProvider, scheduleListViewModelProvider, scheduleWrapperProvider, busyClicksWrapperProvider, scheduleClicksWrapperProvider);
  }

  public static SpecialistTimeSelectionMviStoreFactory newInstance(StoreFactory storeFactory,
      TimeSelectionScreenArgs screenArgs, LocalDate initialScrollDate,
      TimeSelectionHeaderMode headerMode,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate> busyListViewModel,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends ViewHolder>>, CalendarFilter, CalendarDate> scheduleListViewModel,
      TimeSelectionWrapper scheduleWrapper, BusyClicksWrapper busyClicksWrapper,
      ScheduleClicksWrapper scheduleClicksWrapper) {
    // The two list view models are cast to the raw ListComponentViewViewModel type, which drops
    // their generic arguments before the constructor call; this is what the unchecked and rawtypes
    // suppression on the class covers.
    return new SpecialistTimeSelectionMviStoreFactory(storeFactory, screenArgs, initialScrollDate, headerMode, (ListComponentViewViewModel) busyListViewModel, (ListComponentViewViewModel) scheduleListViewModel, scheduleWrapper, busyClicksWrapper, scheduleClicksWrapper);
  }
}
