/*
 * Builds the ReferralCardDetailsInteractor through the module's provideInteractor$brand method
 * from a Context, the DomainCommandProvider bundle of referral, wallet and utils command
 * providers, and a LoginInterface. Each dependency arrives as a Provider and is resolved only when
 * get() runs, so none of them has to be ready when this factory is built.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor;
import ru.gardetra.showcase.referral_card_details.di.DomainCommandProvider;

/**
 * It is marked with the view scope, so the component can keep one interactor per component, while
 * get() itself builds a new one on each call.
 */
@ScopeMetadata("ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsViewModule_ProvideInteractor$referral_card_details_releaseFactory implements Factory<ReferralCardDetailsInteractor> {
  private final ReferralCardDetailsViewModule module;

  private final Provider<Context> contextProvider;

  // Supplies the DomainCommandProvider data class, which holds the three command providers.
  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public ReferralCardDetailsViewModule_ProvideInteractor$referral_card_details_releaseFactory(ReferralCardDetailsViewModule module, Provider<Context> contextProvider, Provider<DomainCommandProvider> providerProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.providerProvider = providerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public ReferralCardDetailsInteractor get() {
    // Resolves the context, command providers and login in that order and passes them by position,
    // so the argument order must match the module method's parameters.
    return provideInteractor$referral_card_details_release(module, contextProvider.get(), providerProvider.get(), loginInterfaceProvider.get());
  }

  public static ReferralCardDetailsViewModule_ProvideInteractor$referral_card_details_releaseFactory create(ReferralCardDetailsViewModule module, Provider<Context> contextProvider, Provider<DomainCommandProvider> providerProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new ReferralCardDetailsViewModule_ProvideInteractor$referral_card_details_releaseFactory(module, contextProvider, providerProvider, loginInterfaceProvider);
  }

  public static ReferralCardDetailsInteractor provideInteractor$referral_card_details_release(ReferralCardDetailsViewModule instance, Context context, DomainCommandProvider provider, LoginInterface loginInterface) {
    // A null interactor from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(context, provider, loginInterface));
  }
}
