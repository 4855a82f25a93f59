/*
 * Supplies the main screen's router. The factory keeps the module plus providers for an
 * AndroidComponent and the MainDependency, and resolves both only when get() runs. It then hands
 * them to the module through a static method that rejects a null router.
 */
package ru.evlaria.clients.brand.presentation.main.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency;
import ru.evlaria.clients.brand.presentation.main.contract.MainRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata("ru.evlaria.clients.brand.presentation.main.di.view.MainViewScope")
@QualifierMetadata()
@DaggerGenerated
public final class MainViewModule_ProvideRouter$sbis_obuvrossii_25_4141_3_84_releaseFactory implements Factory<MainRouter> {
  private final MainViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<MainDependency> dependencyProvider;

  public MainViewModule_ProvideRouter$sbis_obuvrossii_25_4141_3_84_releaseFactory(
      MainViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<MainDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MainRouter get() {
    // Each call resolves both providers once, AndroidComponent first, and invokes the module
    // again. Nothing is cached here.
    return provideRouter$sbis_obuvrossii_25_4141_3_84_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static MainViewModule_ProvideRouter$sbis_obuvrossii_25_4141_3_84_releaseFactory create(
      MainViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<MainDependency> dependencyProvider) {
    return new MainViewModule_ProvideRouter$sbis_obuvrossii_25_4141_3_84_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static MainRouter provideRouter$sbis_obuvrossii_25_4141_3_84_release(
      MainViewModule module, AndroidComponent androidComponent, MainDependency dependency) {
    // A null router from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideRouter$sbis_obuvrossii_25_4141_3_84_release(androidComponent, dependency));
  }
}
