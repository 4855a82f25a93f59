/*
 * Supplies an AutotestIntentHandler for dependency injection: every get() call fetches a
 * MainDependency from its provider and hands it to the MainViewModule method, whose result must
 * not be null.
 */
package ru.evlaria.clients.brand.presentation.main.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency;
import ru.gardetra.sbis.login.obnera.auth.util.autotest.AutotestIntentHandler;

@ScopeMetadata("ru.evlaria.clients.brand.presentation.main.di.view.MainViewScope")
@QualifierMetadata
@DaggerGenerated
public final class MainViewModule_ProvideAutotestIntentHandler$sbis_obuvrossii_24_5225_30_releaseFactory implements Factory<AutotestIntentHandler> {
  private final MainViewModule module;

  /**
   * Held as a Provider, so the dependency is resolved only when get() runs, not when this factory
   * is built.
   */
  private final Provider<MainDependency> dependencyProvider;

  public MainViewModule_ProvideAutotestIntentHandler$sbis_obuvrossii_24_5225_30_releaseFactory(
      MainViewModule module, Provider<MainDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AutotestIntentHandler get() {
    // Nothing is cached here, so each call asks the module for a new handler.
    return provideAutotestIntentHandler$sbis_obuvrossii_24_5225_30_release(module, dependencyProvider.get());
  }

  public static MainViewModule_ProvideAutotestIntentHandler$sbis_obuvrossii_24_5225_30_releaseFactory create(
      MainViewModule module, Provider<MainDependency> dependencyProvider) {
    return new MainViewModule_ProvideAutotestIntentHandler$sbis_obuvrossii_24_5225_30_releaseFactory(module, dependencyProvider);
  }

  /**
   * Static, so the module method can be called without first building a factory instance.
   */
  public static AutotestIntentHandler provideAutotestIntentHandler$sbis_obuvrossii_24_5225_30_release(
      MainViewModule instance, MainDependency dependency) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutotestIntentHandler$sbis_obuvrossii_24_5225_30_release(dependency));
  }
}
