/*
 * Supplies the view component's router proxy by delegating to ReferralCardDetailsViewModule; get()
 * and the static provide method both end in the same module call and null check. The scope name is
 * only recorded as metadata, and this factory does no caching of its own.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter;

@ScopeMetadata("ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsViewModule_ProvideRouterProxy$referral_card_details_releaseFactory implements Factory<RouterProxy<ReferralCardDetailsRouter>> {
  // The module whose method supplies the proxy; it is held for the factory's whole life.
  private final ReferralCardDetailsViewModule module;

  public ReferralCardDetailsViewModule_ProvideRouterProxy$referral_card_details_releaseFactory(ReferralCardDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<ReferralCardDetailsRouter> get() {
    // Each call asks the module again, so any reuse of a single proxy instance has to come from
    // the module or the component.
    return provideRouterProxy$referral_card_details_release(module);
  }

  public static ReferralCardDetailsViewModule_ProvideRouterProxy$referral_card_details_releaseFactory create(ReferralCardDetailsViewModule module) {
    return new ReferralCardDetailsViewModule_ProvideRouterProxy$referral_card_details_releaseFactory(module);
  }

  public static RouterProxy<ReferralCardDetailsRouter> provideRouterProxy$referral_card_details_release(ReferralCardDetailsViewModule instance) {
    // Throws at once if the module method returns null, so a null can never be injected as a
    // RouterProxy.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
