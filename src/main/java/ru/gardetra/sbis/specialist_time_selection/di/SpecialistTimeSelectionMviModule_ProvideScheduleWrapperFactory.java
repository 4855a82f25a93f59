/*
 * Builds the TimeSelectionWrapper from three inputs passed to the module's provideScheduleWrapper:
 * a CalendarCollectionProvider, a Joda-Time LocalDate, and TimeSelectionScreenArgs. Each input is
 * taken from its own provider when get runs. The wrapper produced here is the same type the list
 * view model factory takes as its data source. The collection provider input has the type produced
 * by provideScheduleCollectionProvider2.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.electronic.queue.mobile.generated.CalendarCollectionProvider;
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs;
import ru.gardetra.sbis.specialist_time_selection.collection.TimeSelectionWrapper;

/**
 * The binding carries a Named qualifier, so injection sites must use that qualifier to receive
 * this wrapper.
 */
@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideScheduleWrapperFactory implements Factory<TimeSelectionWrapper> {
  private final SpecialistTimeSelectionMviModule module;

  /**
   * Provider of the calendar data source handed to the module as its first argument.
   */
  private final Provider<CalendarCollectionProvider> collectionProvider;

  /**
   * The date is read from this provider on each get, so every new wrapper uses whatever date the
   * provider returns at that moment, not one captured when the factory was built.
   */
  private final Provider<LocalDate> currentDateProvider;

  /**
   * Provider of the screen arguments, passed last to the module method.
   */
  private final Provider<TimeSelectionScreenArgs> screenArgsProvider;

  public SpecialistTimeSelectionMviModule_ProvideScheduleWrapperFactory(
      SpecialistTimeSelectionMviModule module,
      Provider<CalendarCollectionProvider> collectionProvider,
      Provider<LocalDate> currentDateProvider, Provider<TimeSelectionScreenArgs> screenArgsProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.currentDateProvider = currentDateProvider;
    this.screenArgsProvider = screenArgsProvider;
  }

  @Override
  public TimeSelectionWrapper get() {
    // Arguments resolve left to right: collection provider, then current date, then screen args. A
    // failure in one provider skips the providers after it and the module call.
    return provideScheduleWrapper(module, collectionProvider.get(), currentDateProvider.get(), screenArgsProvider.get());
  }

  public static SpecialistTimeSelectionMviModule_ProvideScheduleWrapperFactory create(
      SpecialistTimeSelectionMviModule module,
      Provider<CalendarCollectionProvider> collectionProvider,
      Provider<LocalDate> currentDateProvider, Provider<TimeSelectionScreenArgs> screenArgsProvider) {
    // Static construction that wires all four references; no provider runs yet.
    return new SpecialistTimeSelectionMviModule_ProvideScheduleWrapperFactory(module, collectionProvider, currentDateProvider, screenArgsProvider);
  }

  public static TimeSelectionWrapper provideScheduleWrapper(SpecialistTimeSelectionMviModule instance,
      CalendarCollectionProvider collectionProvider, LocalDate currentDate,
      TimeSelectionScreenArgs screenArgs) {
    // A null wrapper from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleWrapper(collectionProvider, currentDate, screenArgs));
  }
}
