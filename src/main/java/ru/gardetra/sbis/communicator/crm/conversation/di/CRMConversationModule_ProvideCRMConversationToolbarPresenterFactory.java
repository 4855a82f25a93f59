/*
 * Dagger factory for the toolbar presenter binding, built like the panel presenter factory but
 * with a fifth provider for the router. Each get() resolves the providers in the order interactor,
 * conversation info, dispatcher, view model and router. It passes them to a static helper, which
 * calls the module's @Provides method and rejects null. The factory stores only the module and the
 * providers, so it returns a new presenter on every get(). The single instance per screen comes
 * from the scoped component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter;

/**
 * Records the binding's scope for Dagger; no qualifiers apply to this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideCRMConversationToolbarPresenterFactory implements Factory<CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract>> {
  private final CRMConversationModule module;

  private final Provider<CRMConversationInteractor> interactorProvider;

  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  private final Provider<CRMConversationDataDispatcher> dataDispatcherProvider;

  private final Provider<CRMConversationViewModel> viewModelProvider;

  // The router provider is the input that separates this binding from the panel presenter's.
  private final Provider<CRMConversationRouter> routerProvider;

  public CRMConversationModule_ProvideCRMConversationToolbarPresenterFactory(CRMConversationModule module,
      Provider<CRMConversationInteractor> interactorProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider,
      Provider<CRMConversationDataDispatcher> dataDispatcherProvider,
      Provider<CRMConversationViewModel> viewModelProvider,
      Provider<CRMConversationRouter> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract> get() {
    // All five providers are queried on every call, and no value is kept between calls.
    return provideCRMConversationToolbarPresenter(module, interactorProvider.get(), coreConversationInfoProvider.get(), dataDispatcherProvider.get(), viewModelProvider.get(), routerProvider.get());
  }

  // Static way to build the factory; its parameters mirror the constructor in the same order.
  public static CRMConversationModule_ProvideCRMConversationToolbarPresenterFactory create(CRMConversationModule module,
      Provider<CRMConversationInteractor> interactorProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider,
      Provider<CRMConversationDataDispatcher> dataDispatcherProvider,
      Provider<CRMConversationViewModel> viewModelProvider,
      Provider<CRMConversationRouter> routerProvider) {
    return new CRMConversationModule_ProvideCRMConversationToolbarPresenterFactory(module, interactorProvider, coreConversationInfoProvider, dataDispatcherProvider, viewModelProvider, routerProvider);
  }

  // Takes the five values directly, for callers that already hold them, and forwards them to the
  // module in the same order.
  public static CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract> provideCRMConversationToolbarPresenter(CRMConversationModule instance,
      CRMConversationInteractor interactor,
      CRMCoreConversationInfo coreConversationInfo,
      CRMConversationDataDispatcher dataDispatcher,
      CRMConversationViewModel viewModel,
      CRMConversationRouter router) {
    // checkNotNullFromProvides turns a null presenter from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationToolbarPresenter(interactor, coreConversationInfo, dataDispatcher, viewModel, router));
  }
}
