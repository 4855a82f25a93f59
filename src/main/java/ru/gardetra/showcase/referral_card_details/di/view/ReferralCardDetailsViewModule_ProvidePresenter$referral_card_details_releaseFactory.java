/*
 * Builds the panel presenter through the module's providePresenter$brand method from eight
 * dependencies. These are the params and view model bound in the component builder, the shared
 * AdapterClicksWrapper, the interactor, a RouterProxy for ReferralCardDetailsRouter, a
 * PublishSubject of Unit, a ResourceProvider and a ClipboardManager. Every dependency is a
 * Provider resolved inside get(), and the result is checked for null.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract;
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel;
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams;

/**
 * When the component caches by this view scope, get() runs once per component, so the eight
 * dependencies are resolved once per component rather than on every request.
 */
@ScopeMetadata("ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory implements Factory<ReferralCardDetailsViewContract.Presenter> {
  // This is the module instance whose providePresenter$brand method builds the presenter.
  private final ReferralCardDetailsViewModule module;

  // Yields the ReferralCardDetailsParams bound through the component builder's params method.
  private final Provider<ReferralCardDetailsParams> companyParamsProvider;

  // Yields the view model instance passed to the component builder.
  private final Provider<ReferralCardDetailsViewModel> viewModelProvider;

  // Resolved from the same view-scoped binding the adapter uses, so within one component the
  // adapter and the presenter hold one wrapper.
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  // Yields the interactor, whose own factory has the same scope metadata and so is cached per
  // component.
  private final Provider<ReferralCardDetailsInteractor> interactorProvider;

  private final Provider<RouterProxy<ReferralCardDetailsRouter>> routerProxyProvider;

  // A PublishSubject replays nothing: a subscriber sees only the Unit events emitted after it
  // subscribes.
  private final Provider<PublishSubject<Unit>> eventSubjectProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  // Stores the module and providers only; nothing is resolved until get().
  public ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory(ReferralCardDetailsViewModule module, Provider<ReferralCardDetailsParams> companyParamsProvider, Provider<ReferralCardDetailsViewModel> viewModelProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<ReferralCardDetailsInteractor> interactorProvider, Provider<RouterProxy<ReferralCardDetailsRouter>> routerProxyProvider, Provider<PublishSubject<Unit>> eventSubjectProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ClipboardManager> clipboardManagerProvider) {
    this.module = module;
    this.companyParamsProvider = companyParamsProvider;
    this.viewModelProvider = viewModelProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.eventSubjectProvider = eventSubjectProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public ReferralCardDetailsViewContract.Presenter get() {
    // All eight providers are resolved in declaration order and passed by position, so the order
    // here must match the module method's parameters.
    return providePresenter$referral_card_details_release(module, companyParamsProvider.get(), viewModelProvider.get(), clicksWrapperProvider.get(), interactorProvider.get(), routerProxyProvider.get(), eventSubjectProvider.get(), resourceProviderProvider.get(), clipboardManagerProvider.get());
  }

  // Takes the providers unresolved, so creating the factory builds no dependency.
  public static ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory create(ReferralCardDetailsViewModule module, Provider<ReferralCardDetailsParams> companyParamsProvider, Provider<ReferralCardDetailsViewModel> viewModelProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<ReferralCardDetailsInteractor> interactorProvider, Provider<RouterProxy<ReferralCardDetailsRouter>> routerProxyProvider, Provider<PublishSubject<Unit>> eventSubjectProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ClipboardManager> clipboardManagerProvider) {
    return new ReferralCardDetailsViewModule_ProvidePresenter$referral_card_details_releaseFactory(module, companyParamsProvider, viewModelProvider, clicksWrapperProvider, interactorProvider, routerProxyProvider, eventSubjectProvider, resourceProviderProvider, clipboardManagerProvider);
  }

  public static ReferralCardDetailsViewContract.Presenter providePresenter$referral_card_details_release(ReferralCardDetailsViewModule instance, ReferralCardDetailsParams companyParams, ReferralCardDetailsViewModel viewModel, AdapterClicksWrapper clicksWrapper, ReferralCardDetailsInteractor interactor, RouterProxy<ReferralCardDetailsRouter> routerProxy, PublishSubject<Unit> eventSubject, ResourceProvider resourceProvider, ClipboardManager clipboardManager) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(companyParams, viewModel, clicksWrapper, interactor, routerProxy, eventSubject, resourceProvider, clipboardManager));
  }
}
