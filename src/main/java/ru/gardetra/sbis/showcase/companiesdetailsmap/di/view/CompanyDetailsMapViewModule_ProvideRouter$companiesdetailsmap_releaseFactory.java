/*
 * Produces a CompanyDetailsMapRouter from a CompanyDetailsMapViewModule and four providers: the
 * Android component, the feature dependency, the container id for the company card list panel, and
 * the map params. get() reads every provider afresh and forwards the values to the static
 * provideRouter$companiesdetailsmap_release, which calls the module's provideRouter$brand. Nothing
 * is cached here, so each get() asks the module for a router again.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapDependency;
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter;

/**
 * Records that this binding is unscoped and that a javax.inject.Named qualifier appears among its
 * inputs.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDetailsMapViewModule_ProvideRouter$companiesdetailsmap_releaseFactory implements Factory<CompanyDetailsMapRouter> {
  private final CompanyDetailsMapViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CompanyDetailsMapDependency> dependencyProvider;

  // The id is held boxed but passed on as an int, so a provider that yields null would fail with
  // NullPointerException during unboxing in get().
  private final Provider<Integer> companyCardListPanelContainerIdProvider;

  private final Provider<CompanyDetailsMapParams> paramsProvider;

  public CompanyDetailsMapViewModule_ProvideRouter$companiesdetailsmap_releaseFactory(
      CompanyDetailsMapViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<CompanyDetailsMapDependency> dependencyProvider,
      Provider<Integer> companyCardListPanelContainerIdProvider,
      Provider<CompanyDetailsMapParams> paramsProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.companyCardListPanelContainerIdProvider = companyCardListPanelContainerIdProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CompanyDetailsMapRouter get() {
    return provideRouter$companiesdetailsmap_release(module, androidComponentProvider.get(), dependencyProvider.get(), companyCardListPanelContainerIdProvider.get(), paramsProvider.get());
  }

  // Static equivalent of the constructor. It only stores the module and the providers without
  // calling them, so nothing is resolved until get() runs.
  public static CompanyDetailsMapViewModule_ProvideRouter$companiesdetailsmap_releaseFactory create(
      CompanyDetailsMapViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<CompanyDetailsMapDependency> dependencyProvider,
      Provider<Integer> companyCardListPanelContainerIdProvider,
      Provider<CompanyDetailsMapParams> paramsProvider) {
    return new CompanyDetailsMapViewModule_ProvideRouter$companiesdetailsmap_releaseFactory(module, androidComponentProvider, dependencyProvider, companyCardListPanelContainerIdProvider, paramsProvider);
  }

  // Static so it can be called without a factory instance, as the view component does for its
  // router. If the module returns null, a NullPointerException is raised instead of the null being
  // handed on.
  public static CompanyDetailsMapRouter provideRouter$companiesdetailsmap_release(
      CompanyDetailsMapViewModule instance, AndroidComponent androidComponent,
      CompanyDetailsMapDependency dependency, int companyCardListPanelContainerId,
      CompanyDetailsMapParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency, companyCardListPanelContainerId, params));
  }
}
