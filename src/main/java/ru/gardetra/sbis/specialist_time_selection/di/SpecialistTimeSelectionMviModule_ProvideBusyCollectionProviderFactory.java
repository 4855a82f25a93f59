/*
 * Supplies the busy CalendarCollectionProvider from the module and checks that the result is
 * non-null. get forwards to the static method, which can also be called directly with a module
 * instance.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.electronic.queue.mobile.generated.CalendarCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialistTimeSelectionMviModule_ProvideBusyCollectionProviderFactory implements Factory<CalendarCollectionProvider> {
  private final SpecialistTimeSelectionMviModule module;

  public SpecialistTimeSelectionMviModule_ProvideBusyCollectionProviderFactory(
      SpecialistTimeSelectionMviModule module) {
    this.module = module;
  }

  // Calls the module anew on each get; reuse comes only from the component's DoubleCheck wrapper.
  @Override
  public CalendarCollectionProvider get() {
    return provideBusyCollectionProvider(module);
  }

  public static SpecialistTimeSelectionMviModule_ProvideBusyCollectionProviderFactory create(
      SpecialistTimeSelectionMviModule module) {
    return new SpecialistTimeSelectionMviModule_ProvideBusyCollectionProviderFactory(module);
  }

  public static CalendarCollectionProvider provideBusyCollectionProvider(
      SpecialistTimeSelectionMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusyCollectionProvider());
  }
}
