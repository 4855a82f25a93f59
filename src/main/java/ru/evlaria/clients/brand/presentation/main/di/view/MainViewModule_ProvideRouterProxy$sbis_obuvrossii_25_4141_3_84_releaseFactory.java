/*
 * Supplies the main screen's RouterProxy from the module alone, so there are no providers to
 * resolve. get() and the static method both call the module on every request and throw if it
 * returns null.
 */
package ru.evlaria.clients.brand.presentation.main.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.brand.presentation.main.contract.MainRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.evlaria.clients.brand.presentation.main.di.view.MainViewScope")
@QualifierMetadata()
@DaggerGenerated
public final class MainViewModule_ProvideRouterProxy$sbis_obuvrossii_25_4141_3_84_releaseFactory implements Factory<RouterProxy<MainRouter>> {
  private final MainViewModule module;

  public MainViewModule_ProvideRouterProxy$sbis_obuvrossii_25_4141_3_84_releaseFactory(
      MainViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<MainRouter> get() {
    // Each call reaches the module again; any reuse of one proxy depends on the module or on a
    // wrapping provider.
    return provideRouterProxy$sbis_obuvrossii_25_4141_3_84_release(module);
  }

  public static MainViewModule_ProvideRouterProxy$sbis_obuvrossii_25_4141_3_84_releaseFactory create(
      MainViewModule module) {
    return new MainViewModule_ProvideRouterProxy$sbis_obuvrossii_25_4141_3_84_releaseFactory(module);
  }

  public static RouterProxy<MainRouter> provideRouterProxy$sbis_obuvrossii_25_4141_3_84_release(
      MainViewModule module) {
    // A null proxy from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideRouterProxy$sbis_obuvrossii_25_4141_3_84_release());
  }
}
