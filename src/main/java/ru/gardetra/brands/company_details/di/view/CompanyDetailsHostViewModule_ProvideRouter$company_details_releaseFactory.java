/*
 * Supplies the host router for Dagger by taking an Android component and the host dependency from
 * providers and passing both to the module's router method. Unlike the two presenter factories,
 * this class records no scope. It stores no router, so each get() resolves both providers again
 * and asks the module again.
 */
package ru.gardetra.brands.company_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency;
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyDetailsHostViewModule_ProvideRouter$company_details_releaseFactory implements Factory<CompanyDetailsHostRouter> {
  private final CompanyDetailsHostViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CompanyDetailsHostDependency> dependencyProvider;

  public CompanyDetailsHostViewModule_ProvideRouter$company_details_releaseFactory(
      CompanyDetailsHostViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CompanyDetailsHostDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CompanyDetailsHostRouter get() {
    // The Android component is resolved before the dependency. Both are fetched when get() runs,
    // never when the factory is built.
    return provideRouter$company_details_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static CompanyDetailsHostViewModule_ProvideRouter$company_details_releaseFactory create(
      CompanyDetailsHostViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CompanyDetailsHostDependency> dependencyProvider) {
    return new CompanyDetailsHostViewModule_ProvideRouter$company_details_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static CompanyDetailsHostRouter provideRouter$company_details_release(
      CompanyDetailsHostViewModule instance, AndroidComponent androidComponent,
      CompanyDetailsHostDependency dependency) {
    // A null router from the module fails here with NullPointerException instead of reaching
    // whoever asked for the router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
