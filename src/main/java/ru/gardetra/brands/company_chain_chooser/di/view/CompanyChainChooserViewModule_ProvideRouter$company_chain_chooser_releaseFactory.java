/*
 * Supplies the feature's router to a Dagger graph. It pulls an Android component, the feature
 * dependency and the screen params from three providers and hands them to the view module's
 * provideRouter$brand method. get() resolves all three providers again on every call and asks the
 * module for a new router each time, so any caching depends on whoever wraps this factory. The
 * static helper lets callers make the same null-checked module call without a factory instance.
 */
package ru.gardetra.brands.company_chain_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams;
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency;
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata("ru.gardetra.brands.company_chain_chooser.di.view.CompanyChainChooserViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyChainChooserViewModule_ProvideRouter$company_chain_chooser_releaseFactory implements Factory<CompanyChainChooserRouter> {
  // The module instance that actually constructs the router; this factory only gathers its
  // arguments.
  private final CompanyChainChooserViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CompanyChainChooserDependency> dependencyProvider;

  private final Provider<CompanyChainChooserParams> paramsProvider;

  public CompanyChainChooserViewModule_ProvideRouter$company_chain_chooser_releaseFactory(
      CompanyChainChooserViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CompanyChainChooserDependency> dependencyProvider,
      Provider<CompanyChainChooserParams> paramsProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CompanyChainChooserRouter get() {
    // Providers are read in argument order (Android component, dependency, params) on every call,
    // with no result kept between calls.
    return provideRouter$company_chain_chooser_release(module, androidComponentProvider.get(), dependencyProvider.get(), paramsProvider.get());
  }

  // Only wraps the constructor and does not validate the arguments, so a null provider fails
  // later, at get().
  public static CompanyChainChooserViewModule_ProvideRouter$company_chain_chooser_releaseFactory create(
      CompanyChainChooserViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CompanyChainChooserDependency> dependencyProvider,
      Provider<CompanyChainChooserParams> paramsProvider) {
    return new CompanyChainChooserViewModule_ProvideRouter$company_chain_chooser_releaseFactory(module, androidComponentProvider, dependencyProvider, paramsProvider);
  }

  public static CompanyChainChooserRouter provideRouter$company_chain_chooser_release(
      CompanyChainChooserViewModule instance,
      AndroidComponent androidComponent,
      CompanyChainChooserDependency dependency,
      CompanyChainChooserParams params) {
    // A null result from the module throws a NullPointerException here, so a caller either
    // receives a non-null router or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency, params));
  }
}
