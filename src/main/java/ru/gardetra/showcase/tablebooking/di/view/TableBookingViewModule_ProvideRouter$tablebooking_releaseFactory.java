/*
 * Supplies TableBookingRouterContract by passing an AndroidComponent and a TableBookingDependency
 * to the module's router method. The AndroidComponent is the instance given to the view
 * component's builder, which ties the router to that Android host. The builder does not bind the
 * dependency, so it comes from elsewhere in the graph. The component exposes the result directly
 * through its router property.
 */
package ru.gardetra.showcase.tablebooking.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency;
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract;

@ScopeMetadata("ru.gardetra.showcase.tablebooking.di.view.TableBookingViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableBookingViewModule_ProvideRouter$tablebooking_releaseFactory implements Factory<TableBookingRouterContract> {
  private final TableBookingViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<TableBookingDependency> dependencyProvider;

  public TableBookingViewModule_ProvideRouter$tablebooking_releaseFactory(TableBookingViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<TableBookingDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TableBookingRouterContract get() {
    // Both inputs are read from their providers on each call, before the module builds the router.
    return provideRouter$tablebooking_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static TableBookingViewModule_ProvideRouter$tablebooking_releaseFactory create(TableBookingViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<TableBookingDependency> dependencyProvider) {
    return new TableBookingViewModule_ProvideRouter$tablebooking_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static TableBookingRouterContract provideRouter$tablebooking_release(TableBookingViewModule instance, AndroidComponent androidComponent, TableBookingDependency dependency) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
