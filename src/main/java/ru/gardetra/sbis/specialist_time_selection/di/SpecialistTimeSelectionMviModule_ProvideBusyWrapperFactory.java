/*
 * Produces the busy TimeSelectionWrapper by resolving a calendar collection provider, a date and
 * the screen arguments from their providers. It passes them to the module's provideBusyWrapper and
 * turns a null result into NullPointerException.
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

@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialistTimeSelectionMviModule_ProvideBusyWrapperFactory implements Factory<TimeSelectionWrapper> {
  private final SpecialistTimeSelectionMviModule module;

  private final Provider<CalendarCollectionProvider> collectionProvider;

  // Filled by whichever LocalDate provider the caller passes. The component passes its initial
  // scroll date, so the wrapper starts from the date given to create.
  private final Provider<LocalDate> currentDateProvider;

  private final Provider<TimeSelectionScreenArgs> screenArgsProvider;

  public SpecialistTimeSelectionMviModule_ProvideBusyWrapperFactory(
      SpecialistTimeSelectionMviModule module,
      Provider<CalendarCollectionProvider> collectionProvider,
      Provider<LocalDate> currentDateProvider,
      Provider<TimeSelectionScreenArgs> screenArgsProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.currentDateProvider = currentDateProvider;
    this.screenArgsProvider = screenArgsProvider;
  }

  // Resolves the collection provider, date and args on each call without caching; the component's
  // DoubleCheck wrapper makes this run once per component.
  @Override
  public TimeSelectionWrapper get() {
    return provideBusyWrapper(module, collectionProvider.get(), currentDateProvider.get(), screenArgsProvider.get());
  }

  public static SpecialistTimeSelectionMviModule_ProvideBusyWrapperFactory create(
      SpecialistTimeSelectionMviModule module,
      Provider<CalendarCollectionProvider> collectionProvider,
      Provider<LocalDate> currentDateProvider,
      Provider<TimeSelectionScreenArgs> screenArgsProvider) {
    return new SpecialistTimeSelectionMviModule_ProvideBusyWrapperFactory(module, collectionProvider, currentDateProvider, screenArgsProvider);
  }

  public static TimeSelectionWrapper provideBusyWrapper(SpecialistTimeSelectionMviModule instance,
      CalendarCollectionProvider collectionProvider, LocalDate currentDate,
      TimeSelectionScreenArgs screenArgs) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusyWrapper(collectionProvider, currentDate, screenArgs));
  }
}
