/*
 * Supplies a PromocodeDetailsRouter by calling the module's provideRouter$brand method with a
 * dependency and an AndroidComponent. An instance built through create takes both inputs as
 * providers and resolves them on each get, so every get yields a new router with no caching. The
 * static method can also be called directly with ready values, as the view component's getRouter
 * does. It rejects a null result from the module with NullPointerException.
 */
package ru.evlaria.clients.promocode_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsDependency;
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PromocodeDetailsViewModule_ProvideRouter$promocode_details_releaseFactory implements Factory<PromocodeDetailsRouter> {
  private final PromocodeDetailsViewModule module;

  private final Provider<PromocodeDetailsDependency> dependencyProvider;

  private final Provider<AndroidComponent> androidComponentProvider;

  public PromocodeDetailsViewModule_ProvideRouter$promocode_details_releaseFactory(
      PromocodeDetailsViewModule module, Provider<PromocodeDetailsDependency> dependencyProvider,
      Provider<AndroidComponent> androidComponentProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.androidComponentProvider = androidComponentProvider;
  }

  @Override
  public PromocodeDetailsRouter get() {
    // Both providers are queried at call time rather than in the constructor, so each get uses
    // their current values.
    return provideRouter$promocode_details_release(module, dependencyProvider.get(), androidComponentProvider.get());
  }

  public static PromocodeDetailsViewModule_ProvideRouter$promocode_details_releaseFactory create(
      PromocodeDetailsViewModule module, Provider<PromocodeDetailsDependency> dependencyProvider,
      Provider<AndroidComponent> androidComponentProvider) {
    return new PromocodeDetailsViewModule_ProvideRouter$promocode_details_releaseFactory(module, dependencyProvider, androidComponentProvider);
  }

  public static PromocodeDetailsRouter provideRouter$promocode_details_release(
      PromocodeDetailsViewModule instance, PromocodeDetailsDependency dependency,
      AndroidComponent androidComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(dependency, androidComponent));
  }
}
