/*
 * Supplies a BusyMapper by passing a BusyClicksWrapper to the module's provideMapper method. The
 * wrapper is fetched from its provider each time a mapper is requested. The static create method
 * builds the factory, and get resolves the wrapper and then delegates. The static provideMapper
 * wraps the module call in a null check and needs no factory instance.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyClicksWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyMapper;

@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideMapperFactory implements Factory<BusyMapper> {
  /**
   * Module instance that holds the real construction logic; every get call reuses this same
   * instance.
   */
  private final SpecialistTimeSelectionMviModule module;

  private final Provider<BusyClicksWrapper> busyClicksWrapperProvider;

  public SpecialistTimeSelectionMviModule_ProvideMapperFactory(
      SpecialistTimeSelectionMviModule module,
      Provider<BusyClicksWrapper> busyClicksWrapperProvider) {
    this.module = module;
    this.busyClicksWrapperProvider = busyClicksWrapperProvider;
  }

  @Override
  public BusyMapper get() {
    // The wrapper is pulled at call time, so whether it is shared or new depends on how its
    // provider is bound, not on this factory.
    return provideMapper(module, busyClicksWrapperProvider.get());
  }

  public static SpecialistTimeSelectionMviModule_ProvideMapperFactory create(
      SpecialistTimeSelectionMviModule module,
      Provider<BusyClicksWrapper> busyClicksWrapperProvider) {
    return new SpecialistTimeSelectionMviModule_ProvideMapperFactory(module, busyClicksWrapperProvider);
  }

  public static BusyMapper provideMapper(SpecialistTimeSelectionMviModule instance,
      BusyClicksWrapper busyClicksWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(busyClicksWrapper));
  }
}
