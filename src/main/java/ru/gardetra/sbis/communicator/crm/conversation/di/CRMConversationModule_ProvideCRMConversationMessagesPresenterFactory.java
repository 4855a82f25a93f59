/*
 * Builds the messages presenter for a CRM conversation, typed to
 * CRMConversationContract.CRMConversationViewContract, by passing eleven collaborators to
 * CRMConversationModule.provideCRMConversationMessagesPresenter. Its list input has the
 * ConversationListComponent<CRMConversationMessage> type that the component-wrapper factory in
 * this package produces. That factory in turn wraps the ComponentViewModel from the component-VM
 * factory, so the presenter sits at the end of that chain. All dependencies are held as Providers
 * and resolved only when get() runs, and each get() resolves every one of them again.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter;

/**
 * The scope metadata names CRMConversationScope as the scope of this binding. QualifierMetadata is
 * empty because neither the inputs nor the output carry a qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideCRMConversationMessagesPresenterFactory implements Factory<CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract>> {
  private final CRMConversationModule module;

  // Must resolve to the same element type, CRMConversationMessage, that the wrapper factory binds,
  // since Dagger keys bindings by the full generic type.
  private final Provider<ConversationListComponent<CRMConversationMessage>> collectionComponentProvider;

  private final Provider<CRMConversationInteractor> interactorProvider;

  // CRMCoreConversationInfo also feeds the component-VM factory, so the presenter and the list
  // view model draw on the same binding.
  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  private final Provider<CRMConversationDataDispatcher> dataDispatcherProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  // MessageCollectionFilter is the same type used as the filter parameter of the
  // ComponentViewModel built by the VM factory.
  private final Provider<MessageCollectionFilter> collectionFilterProvider;

  private final Provider<CRMConversationRouter> routerProvider;

  private final Provider<MessagesPushManager> messagesPushManagerProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  // This is CRMConversationViewModel, passed straight to the module method, and is distinct from
  // the list's ComponentViewModel.
  private final Provider<CRMConversationViewModel> viewModelProvider;

  private final Provider<CRMConversationPrefetchManager> crmConversationPrefetchManagerProvider;

  // Only stores the providers and resolves no dependency at construction, so the factory can be
  // assembled before any collaborator exists.
  public CRMConversationModule_ProvideCRMConversationMessagesPresenterFactory(
      CRMConversationModule module,
      Provider<ConversationListComponent<CRMConversationMessage>> collectionComponentProvider,
      Provider<CRMConversationInteractor> interactorProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider,
      Provider<CRMConversationDataDispatcher> dataDispatcherProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<MessageCollectionFilter> collectionFilterProvider,
      Provider<CRMConversationRouter> routerProvider,
      Provider<MessagesPushManager> messagesPushManagerProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<CRMConversationViewModel> viewModelProvider,
      Provider<CRMConversationPrefetchManager> crmConversationPrefetchManagerProvider) {
    this.module = module;
    this.collectionComponentProvider = collectionComponentProvider;
    this.interactorProvider = interactorProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.collectionFilterProvider = collectionFilterProvider;
    this.routerProvider = routerProvider;
    this.messagesPushManagerProvider = messagesPushManagerProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.crmConversationPrefetchManagerProvider = crmConversationPrefetchManagerProvider;
  }

  @Override
  public CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract> get(
      ) {
    // Java evaluates these twelve arguments left to right: the module comes first, then the
    // providers in field order from the collection component to the prefetch manager. An exception
    // from one provider leaves the rest unresolved and the module method uncalled. Nothing is
    // cached here, so two get() calls yield two presenters unless the module method itself returns
    // a shared one.
    return provideCRMConversationMessagesPresenter(module, collectionComponentProvider.get(), interactorProvider.get(), coreConversationInfoProvider.get(), dataDispatcherProvider.get(), clipboardManagerProvider.get(), collectionFilterProvider.get(), routerProvider.get(), messagesPushManagerProvider.get(), appLifecycleTrackerProvider.get(), viewModelProvider.get(), crmConversationPrefetchManagerProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments in the same order.
  public static CRMConversationModule_ProvideCRMConversationMessagesPresenterFactory create(
      CRMConversationModule module,
      Provider<ConversationListComponent<CRMConversationMessage>> collectionComponentProvider,
      Provider<CRMConversationInteractor> interactorProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider,
      Provider<CRMConversationDataDispatcher> dataDispatcherProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<MessageCollectionFilter> collectionFilterProvider,
      Provider<CRMConversationRouter> routerProvider,
      Provider<MessagesPushManager> messagesPushManagerProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<CRMConversationViewModel> viewModelProvider,
      Provider<CRMConversationPrefetchManager> crmConversationPrefetchManagerProvider) {
    return new CRMConversationModule_ProvideCRMConversationMessagesPresenterFactory(module, collectionComponentProvider, interactorProvider, coreConversationInfoProvider, dataDispatcherProvider, clipboardManagerProvider, collectionFilterProvider, routerProvider, messagesPushManagerProvider, appLifecycleTrackerProvider, viewModelProvider, crmConversationPrefetchManagerProvider);
  }

  // Takes the resolved values in the same order get() fetches them and passes them on unchanged to
  // the module method.
  public static CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract> provideCRMConversationMessagesPresenter(
      CRMConversationModule instance,
      ConversationListComponent<CRMConversationMessage> collectionComponent,
      CRMConversationInteractor interactor, CRMCoreConversationInfo coreConversationInfo,
      CRMConversationDataDispatcher dataDispatcher, ClipboardManager clipboardManager,
      MessageCollectionFilter collectionFilter, CRMConversationRouter router,
      MessagesPushManager messagesPushManager, AppLifecycleTracker appLifecycleTracker,
      CRMConversationViewModel viewModel,
      CRMConversationPrefetchManager crmConversationPrefetchManager) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationMessagesPresenter(collectionComponent, interactor, coreConversationInfo, dataDispatcher, clipboardManager, collectionFilter, router, messagesPushManager, appLifecycleTracker, viewModel, crmConversationPrefetchManager));
  }
}
