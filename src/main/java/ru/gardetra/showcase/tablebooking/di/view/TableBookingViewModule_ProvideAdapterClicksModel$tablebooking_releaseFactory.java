/*
 * Supplies the AdapterClicksWrapper binding by calling the module's provide method, and needs
 * nothing but the module. The scope metadata ties the binding to TableBookingViewScope, so under
 * Dagger scoping one wrapper is kept per component. The adapter and presenter factories both
 * receive that same instance, which lets adapter clicks reach the presenter.
 */
package ru.gardetra.showcase.tablebooking.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.showcase.tablebooking.presentation.adapter.AdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.showcase.tablebooking.di.view.TableBookingViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableBookingViewModule_ProvideAdapterClicksModel$tablebooking_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final TableBookingViewModule module;

  public TableBookingViewModule_ProvideAdapterClicksModel$tablebooking_releaseFactory(TableBookingViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    return provideAdapterClicksModel$tablebooking_release(module);
  }

  public static TableBookingViewModule_ProvideAdapterClicksModel$tablebooking_releaseFactory create(TableBookingViewModule module) {
    return new TableBookingViewModule_ProvideAdapterClicksModel$tablebooking_releaseFactory(module);
  }

  public static AdapterClicksWrapper provideAdapterClicksModel$tablebooking_release(TableBookingViewModule instance) {
    // Throws if the module method returns null, so no null wrapper is handed onward.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$brand());
  }
}
