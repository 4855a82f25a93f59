/*
 * Produces the TableBookingInteractor by handing a DomainCommandProvider to the module's provide
 * method. The command provider is resolved lazily in get(), so it is only requested when an
 * interactor is needed. Each get() asks the module again; caching depends on the view scope
 * recorded in the metadata.
 */
package ru.gardetra.showcase.tablebooking.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingInteractor;
import ru.gardetra.showcase.tablebooking.di.DomainCommandProvider;

@ScopeMetadata("ru.gardetra.showcase.tablebooking.di.view.TableBookingViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableBookingViewModule_ProvideInteractor$tablebooking_releaseFactory implements Factory<TableBookingInteractor> {
  private final TableBookingViewModule module;

  // The presenter factory also consumes this binding, alongside the interactor built from it.
  private final Provider<DomainCommandProvider> providerProvider;

  public TableBookingViewModule_ProvideInteractor$tablebooking_releaseFactory(TableBookingViewModule module, Provider<DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TableBookingInteractor get() {
    return provideInteractor$tablebooking_release(module, providerProvider.get());
  }

  public static TableBookingViewModule_ProvideInteractor$tablebooking_releaseFactory create(TableBookingViewModule module, Provider<DomainCommandProvider> providerProvider) {
    return new TableBookingViewModule_ProvideInteractor$tablebooking_releaseFactory(module, providerProvider);
  }

  public static TableBookingInteractor provideInteractor$tablebooking_release(TableBookingViewModule instance, DomainCommandProvider provider) {
    // Rejects a null interactor from the module with an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider));
  }
}
