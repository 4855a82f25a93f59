/*
 * Dagger-generated implementation of the assisted controller injector. It holds the generated
 * controller factory and forwards each inject call's fragment and callback to it. The factory's
 * own providers supply the remaining controller dependencies. Both static creators wrap one new
 * injector in an InstanceFactory, so the provider hands out that same instance on every get.
 */
package ru.gardetra.sbis.catalog.presentation.host.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostControllerImpl;
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostControllerImpl_Factory;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogHostComponent_ControllerInjector_Impl implements CatalogHostComponent.ControllerInjector {
  private final CatalogHostControllerImpl_Factory delegateFactory;

  CatalogHostComponent_ControllerInjector_Impl(CatalogHostControllerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogHostControllerImpl inject(Fragment fragment,
      Function1<? super CatalogFeature.CatalogSelectHostResult, Unit> onResult) {
    // The assisted arguments pass straight through, and the delegate supplies everything else.
    return delegateFactory.get(fragment, onResult);
  }

  public static Provider<CatalogHostComponent.ControllerInjector> create(
      CatalogHostControllerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogHostComponent_ControllerInjector_Impl(delegateFactory));
  }

  // Same result as create, but typed as Dagger's own Provider.
  public static dagger.internal.Provider<CatalogHostComponent.ControllerInjector> createFactoryProvider(
      CatalogHostControllerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogHostComponent_ControllerInjector_Impl(delegateFactory));
  }
}
