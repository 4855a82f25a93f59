/*
 * Dagger factory for the message panel presenter binding, holding the module and four providers.
 * Each get() resolves every provider in argument order: interactor, conversation info, dispatcher,
 * then view model. It passes the values to a static helper that calls the module's @Provides
 * method and checks the result for null. Nothing is cached here, so repeated get() calls construct
 * new presenters. Scoping is applied by the component that wraps this factory.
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
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel;

/**
 * Records the binding's scope for Dagger; the empty qualifier metadata means no qualifier applies.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideCRMConversationMessagePanelPresenterFactory implements Factory<CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract>> {
  private final CRMConversationModule module;

  // Providers are held rather than values, so each dependency is looked up only when get() runs.
  private final Provider<CRMConversationInteractor> interactorProvider;

  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  private final Provider<CRMConversationDataDispatcher> dataDispatcherProvider;

  private final Provider<CRMConversationViewModel> viewModelProvider;

  public CRMConversationModule_ProvideCRMConversationMessagePanelPresenterFactory(CRMConversationModule module,
      Provider<CRMConversationInteractor> interactorProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider,
      Provider<CRMConversationDataDispatcher> dataDispatcherProvider,
      Provider<CRMConversationViewModel> viewModelProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract> get() {
    // Each call looks up all four dependencies again. Whether that yields new objects depends on
    // how each provider is scoped.
    return provideCRMConversationMessagePanelPresenter(module, interactorProvider.get(), coreConversationInfoProvider.get(), dataDispatcherProvider.get(), viewModelProvider.get());
  }

  // Static way to build the factory, taking the same arguments in the same order as the
  // constructor.
  public static CRMConversationModule_ProvideCRMConversationMessagePanelPresenterFactory create(CRMConversationModule module,
      Provider<CRMConversationInteractor> interactorProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider,
      Provider<CRMConversationDataDispatcher> dataDispatcherProvider,
      Provider<CRMConversationViewModel> viewModelProvider) {
    return new CRMConversationModule_ProvideCRMConversationMessagePanelPresenterFactory(module, interactorProvider, coreConversationInfoProvider, dataDispatcherProvider, viewModelProvider);
  }

  // The static form takes ready values instead of providers, so a caller that already holds the
  // instances needs no factory object.
  public static CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract> provideCRMConversationMessagePanelPresenter(CRMConversationModule instance,
      CRMConversationInteractor interactor,
      CRMCoreConversationInfo coreConversationInfo,
      CRMConversationDataDispatcher dataDispatcher,
      CRMConversationViewModel viewModel) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationMessagePanelPresenter(interactor, coreConversationInfo, dataDispatcher, viewModel));
  }
}
