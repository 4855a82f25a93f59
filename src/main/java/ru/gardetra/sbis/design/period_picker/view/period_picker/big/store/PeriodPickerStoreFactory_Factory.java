/*
 * Builds PeriodPickerStoreFactory by constructor injection, taking the MVI StoreFactory and the
 * BigPickerTransferModel from their providers. Each get call fetches both dependencies again and
 * creates a new PeriodPickerStoreFactory. The empty ScopeMetadata marks the binding as unscoped,
 * so no instance is shared here.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodPickerStoreFactory_Factory implements Factory<PeriodPickerStoreFactory> {
  /**
   * Providers rather than values are held, so each dependency is resolved only when get runs.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BigPickerTransferModel> modelProvider;

  public PeriodPickerStoreFactory_Factory(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<BigPickerTransferModel> modelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeriodPickerStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), modelProvider.get());
  }

  public static PeriodPickerStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<BigPickerTransferModel> modelProvider) {
    return new PeriodPickerStoreFactory_Factory(storeFactoryProvider, modelProvider);
  }

  public static PeriodPickerStoreFactory newInstance(StoreFactory storeFactory, BigPickerTransferModel model) {
    // Takes ready values and calls the constructor directly, with no provider lookup.
    return new PeriodPickerStoreFactory(storeFactory, model);
  }
}
