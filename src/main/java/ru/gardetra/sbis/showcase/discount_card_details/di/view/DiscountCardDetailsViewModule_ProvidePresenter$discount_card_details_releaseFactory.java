/*
 * Dagger Factory that builds the screen's Presenter through the module's providePresenter$brand.
 * That call takes six values: the params, the view model, the interactor, the router proxy, a
 * PublishSubject<Unit> of join-referral-program events and a DomainCommandProvider. Each get
 * resolves all six providers first and then calls the static method, which turns a null result
 * into a NullPointerException. The factory keeps no instance, so whether two presenters share an
 * interactor or subject depends only on the providers passed to create.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsInteractor;
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter;
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsViewContract;
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponentInitializer;
import ru.gardetra.sbis.showcase.discount_card_details.presentation.viewmodel.DiscountCardDetailsViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams;

@ScopeMetadata("ru.gardetra.sbis.showcase.discount_card_details.di.view.DiscountCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountCardDetailsViewModule_ProvidePresenter$discount_card_details_releaseFactory implements Factory<DiscountCardDetailsViewContract.Presenter> {
  private final DiscountCardDetailsViewModule module;

  private final Provider<DiscountCardDetailsParams> paramsProvider;

  private final Provider<DiscountCardDetailsViewModel> viewModelProvider;

  private final Provider<DiscountCardDetailsInteractor> interactorProvider;

  private final Provider<RouterProxy<DiscountCardDetailsRouter>> routerProxyProvider;

  // A PublishSubject replays nothing, so a subscriber sees only the events emitted after it
  // subscribes.
  private final Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider;

  // Supplies the DomainCommandProvider from DiscountCardDetailsComponentInitializer.
  private final Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> providerProvider;

  // The constructor only stores the providers; no provider is read until get.
  public DiscountCardDetailsViewModule_ProvidePresenter$discount_card_details_releaseFactory(DiscountCardDetailsViewModule module, Provider<DiscountCardDetailsParams> paramsProvider, Provider<DiscountCardDetailsViewModel> viewModelProvider, Provider<DiscountCardDetailsInteractor> interactorProvider, Provider<RouterProxy<DiscountCardDetailsRouter>> routerProxyProvider, Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider, Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> providerProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.joinReferralProgramEventSubjectProvider = joinReferralProgramEventSubjectProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DiscountCardDetailsViewContract.Presenter get() {
    // The providers are read left to right, so a provider that throws stops the build before
    // providePresenter$brand runs.
    return providePresenter$discount_card_details_release(module, paramsProvider.get(), viewModelProvider.get(), interactorProvider.get(), routerProxyProvider.get(), joinReferralProgramEventSubjectProvider.get(), providerProvider.get());
  }

  public static DiscountCardDetailsViewModule_ProvidePresenter$discount_card_details_releaseFactory create(DiscountCardDetailsViewModule module, Provider<DiscountCardDetailsParams> paramsProvider, Provider<DiscountCardDetailsViewModel> viewModelProvider, Provider<DiscountCardDetailsInteractor> interactorProvider, Provider<RouterProxy<DiscountCardDetailsRouter>> routerProxyProvider, Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider, Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> providerProvider) {
    return new DiscountCardDetailsViewModule_ProvidePresenter$discount_card_details_releaseFactory(module, paramsProvider, viewModelProvider, interactorProvider, routerProxyProvider, joinReferralProgramEventSubjectProvider, providerProvider);
  }

  // The static form lets callers that already hold the values skip the providers while keeping the
  // same null check.
  public static DiscountCardDetailsViewContract.Presenter providePresenter$discount_card_details_release(DiscountCardDetailsViewModule instance, DiscountCardDetailsParams params, DiscountCardDetailsViewModel viewModel, DiscountCardDetailsInteractor interactor, RouterProxy<DiscountCardDetailsRouter> routerProxy, PublishSubject<Unit> joinReferralProgramEventSubject, DiscountCardDetailsComponentInitializer.DomainCommandProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, viewModel, interactor, routerProxy, joinReferralProgramEventSubject, provider));
  }
}
