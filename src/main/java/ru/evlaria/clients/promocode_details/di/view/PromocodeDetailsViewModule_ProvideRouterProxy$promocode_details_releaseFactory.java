/*
 * Dagger factory for the screen's RouterProxy of PromocodeDetailsRouter. It needs only the module,
 * so get calls provideRouterProxy$brand and returns the result after a non-null check. Each get
 * invokes the module method again, so any sharing of a single proxy must come from a scoped
 * provider outside this class.
 */
package ru.evlaria.clients.promocode_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.evlaria.clients.promocode_details.di.view.PromocodeDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromocodeDetailsViewModule_ProvideRouterProxy$promocode_details_releaseFactory implements Factory<RouterProxy<PromocodeDetailsRouter>> {
  private final PromocodeDetailsViewModule module;

  public PromocodeDetailsViewModule_ProvideRouterProxy$promocode_details_releaseFactory(PromocodeDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<PromocodeDetailsRouter> get() {
    return provideRouterProxy$promocode_details_release(module);
  }

  public static PromocodeDetailsViewModule_ProvideRouterProxy$promocode_details_releaseFactory create(PromocodeDetailsViewModule module) {
    return new PromocodeDetailsViewModule_ProvideRouterProxy$promocode_details_releaseFactory(module);
  }

  public static RouterProxy<PromocodeDetailsRouter> provideRouterProxy$promocode_details_release(PromocodeDetailsViewModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
