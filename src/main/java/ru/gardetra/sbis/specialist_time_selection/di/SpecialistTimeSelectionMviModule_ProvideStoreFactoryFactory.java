/*
 * Supplies the MVIKotlin StoreFactory, which MVIKotlin uses to create Store instances, by calling
 * the module's argument-free provideStoreFactory. Both get and the static provideStoreFactory go
 * through one null-checked call.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names the MVI scope, but this factory does no caching of its own; holding one
 * instance per scope is done by the component.
 */
@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final SpecialistTimeSelectionMviModule module;

  public SpecialistTimeSelectionMviModule_ProvideStoreFactoryFactory(
      SpecialistTimeSelectionMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Delegates on every call; repeated get calls reach the module each time.
    return provideStoreFactory(module);
  }

  public static SpecialistTimeSelectionMviModule_ProvideStoreFactoryFactory create(
      SpecialistTimeSelectionMviModule module) {
    return new SpecialistTimeSelectionMviModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SpecialistTimeSelectionMviModule instance) {
    // Throws a NullPointerException if the module returns null, so store creation never starts
    // from a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
