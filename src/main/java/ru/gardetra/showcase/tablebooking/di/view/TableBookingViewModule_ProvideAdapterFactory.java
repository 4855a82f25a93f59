/*
 * Builds the HallListAdapter from the module and passes it the click wrapper taken from a
 * provider, so the adapter publishes into the same wrapper the component gives the presenter.
 * get() reads the provider at the moment of the call. The static provideAdapter() gives the same
 * result when the wrapper is already at hand.
 */
package ru.gardetra.showcase.tablebooking.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.tablebooking.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.tablebooking.presentation.adapter.HallListAdapter;

@ScopeMetadata("ru.gardetra.showcase.tablebooking.di.view.TableBookingViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableBookingViewModule_ProvideAdapterFactory implements Factory<HallListAdapter> {
  private final TableBookingViewModule module;

  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  public TableBookingViewModule_ProvideAdapterFactory(TableBookingViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public HallListAdapter get() {
    return provideAdapter(module, clicksWrapperProvider.get());
  }

  public static TableBookingViewModule_ProvideAdapterFactory create(TableBookingViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new TableBookingViewModule_ProvideAdapterFactory(module, clicksWrapperProvider);
  }

  public static HallListAdapter provideAdapter(TableBookingViewModule instance, AdapterClicksWrapper clicksWrapper) {
    // A null return from the module fails here with an exception instead of reaching the view.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(clicksWrapper));
  }
}
