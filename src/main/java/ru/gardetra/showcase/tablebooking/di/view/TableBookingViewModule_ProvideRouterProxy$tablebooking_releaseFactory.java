/*
 * Supplies the RouterProxy for TableBookingRouterContract from the module, with no inputs besides
 * the module. The presenter factory receives this proxy through a provider, while the router
 * itself comes from a separate factory. Under the view scope in the metadata, one proxy lives per
 * component.
 */
package ru.gardetra.showcase.tablebooking.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract;

@ScopeMetadata("ru.gardetra.showcase.tablebooking.di.view.TableBookingViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableBookingViewModule_ProvideRouterProxy$tablebooking_releaseFactory implements Factory<RouterProxy<TableBookingRouterContract>> {
  private final TableBookingViewModule module;

  public TableBookingViewModule_ProvideRouterProxy$tablebooking_releaseFactory(TableBookingViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<TableBookingRouterContract> get() {
    return provideRouterProxy$tablebooking_release(module);
  }

  public static TableBookingViewModule_ProvideRouterProxy$tablebooking_releaseFactory create(TableBookingViewModule module) {
    return new TableBookingViewModule_ProvideRouterProxy$tablebooking_releaseFactory(module);
  }

  public static RouterProxy<TableBookingRouterContract> provideRouterProxy$tablebooking_release(TableBookingViewModule instance) {
    // A null proxy from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
