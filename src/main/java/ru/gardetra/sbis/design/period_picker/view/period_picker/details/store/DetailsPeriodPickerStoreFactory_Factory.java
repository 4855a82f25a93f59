/*
 * Creates DetailsPeriodPickerStoreFactory by constructor injection from three providers: the MVI
 * StoreFactory, the CalendarStorageRepository that builds calendar pages, and the
 * CompactPickerTransferModel. Every get call pulls all three dependencies again and returns a new
 * DetailsPeriodPickerStoreFactory. The empty ScopeMetadata marks the binding as unscoped, so this
 * class shares no instance between calls.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsPeriodPickerStoreFactory_Factory implements Factory<DetailsPeriodPickerStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CalendarStorageRepository> repositoryProvider;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public DetailsPeriodPickerStoreFactory_Factory(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CalendarStorageRepository> repositoryProvider,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.transferModelProvider = transferModelProvider;
  }

  @Override
  public DetailsPeriodPickerStoreFactory get() {
    // Dependencies are fetched in constructor order: store factory, then repository, then transfer
    // model. A provider that builds its value does so at this moment, not when the factory is
    // created.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), transferModelProvider.get());
  }

  public static DetailsPeriodPickerStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CalendarStorageRepository> repositoryProvider,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    return new DetailsPeriodPickerStoreFactory_Factory(storeFactoryProvider, repositoryProvider, transferModelProvider);
  }

  /**
   * Takes ready values and calls the constructor directly, with no provider lookup.
   */
  public static DetailsPeriodPickerStoreFactory newInstance(StoreFactory storeFactory, CalendarStorageRepository repository, CompactPickerTransferModel transferModel) {
    return new DetailsPeriodPickerStoreFactory(storeFactory, repository, transferModel);
  }
}
