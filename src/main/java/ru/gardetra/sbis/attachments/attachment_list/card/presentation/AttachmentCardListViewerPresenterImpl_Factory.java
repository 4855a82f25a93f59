/*
 * Supplies AttachmentCardListViewerPresenterImpl instances to a Dagger graph. The constructor
 * stores sixteen Provider handles without calling any of them. Each get() call pulls one value
 * from every Provider and passes them to newInstance, which calls the presenter constructor with
 * the arguments in the same fixed order. create is a static equivalent of the constructor. No
 * presenter or dependency is cached here, so whether two presenters share a dependency depends
 * only on how each Provider is bound.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.EnumSet;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.models.AttachmentModel;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerPresenterImpl_Factory implements Factory<AttachmentCardListViewerPresenterImpl> {
  // Every field holds a Provider rather than a value, so a dependency is looked up on each get()
  // call, not when the factory is built.
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Dagger matches bindings by their full generic type, so this Provider needs a binding for
  // AttachmentEmptyListCommand parameterized with AttachmentVM, not a raw or differently typed
  // command.
  private final Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider;

  // The list command is keyed by all three type arguments (paged AttachmentVM result,
  // AttachmentFilter, refresh callback); changing any one of them in the presenter constructor
  // needs a matching binding elsewhere in the graph.
  private final Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> controllerListCommandProvider;

  private final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  // An RxJava Function that turns an AttachmentModel into an AttachmentVM; its apply method may
  // throw a checked Exception, which the presenter must handle wherever it calls it.
  private final Provider<Function<AttachmentModel, AttachmentVM>> modelToVMMapperProvider;

  private final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  private final Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider;

  // The set of permitted action types is bound as an EnumSet under this exact generic type, not as
  // a general Set.
  private final Provider<EnumSet<AttachmentActionType>> allowedActionsProvider;

  private final Provider<ScannerIntentProvider> scannerProvider;

  private final Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  private final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  // Only stores the Providers; none is invoked, so a binding that would fail shows up on the first
  // get(), not here.
  public AttachmentCardListViewerPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> controllerListCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<Function<AttachmentModel, AttachmentVM>> modelToVMMapperProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> allowedActionsProvider,
      Provider<ScannerIntentProvider> scannerProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LoginInterface> loginInterfaceProvider, Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.emptyListCommandProvider = emptyListCommandProvider;
    this.controllerListCommandProvider = controllerListCommandProvider;
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.modelToVMMapperProvider = modelToVMMapperProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.uploadEventHandlerProvider = uploadEventHandlerProvider;
    this.allowedActionsProvider = allowedActionsProvider;
    this.scannerProvider = scannerProvider;
    this.diskActivityIntentFactoryProvider = diskActivityIntentFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.contextProvider = contextProvider;
    this.refreshErrorHandlerProvider = refreshErrorHandlerProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
  }

  // Builds a new presenter on every call rather than returning a shared one.
  @Override
  public AttachmentCardListViewerPresenterImpl get() {
    // Java evaluates arguments left to right, so the Providers are called once each, in
    // constructor parameter order, starting with the subscription manager and ending with the
    // loading manager.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), emptyListCommandProvider.get(), controllerListCommandProvider.get(), addAttachmentsUseCaseProvider.get(), modelToVMMapperProvider.get(), localActionFactoryProvider.get(), uploadEventHandlerProvider.get(), allowedActionsProvider.get(), scannerProvider.get(), diskActivityIntentFactoryProvider.get(), resourceProvider.get(), loginInterfaceProvider.get(), contextProvider.get(), refreshErrorHandlerProvider.get(), attachmentsLoadingManagerProvider.get());
  }

  // Static entry point with the same parameter list and order as the constructor.
  public static AttachmentCardListViewerPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> controllerListCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<Function<AttachmentModel, AttachmentVM>> modelToVMMapperProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> allowedActionsProvider,
      Provider<ScannerIntentProvider> scannerProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LoginInterface> loginInterfaceProvider, Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    // Arguments must stay in the constructor's order; two Providers of the same type swapped here
    // would still compile yet wire the wrong dependency.
    return new AttachmentCardListViewerPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, emptyListCommandProvider, controllerListCommandProvider, addAttachmentsUseCaseProvider, modelToVMMapperProvider, localActionFactoryProvider, uploadEventHandlerProvider, allowedActionsProvider, scannerProvider, diskActivityIntentFactoryProvider, resourceProvider, loginInterfaceProvider, contextProvider, refreshErrorHandlerProvider, attachmentsLoadingManagerProvider);
  }

  // Builds the presenter straight from values, with no Provider lookup; get() routes through here.
  public static AttachmentCardListViewerPresenterImpl newInstance(
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      AttachmentEmptyListCommand<AttachmentVM> emptyListCommand,
      BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> controllerListCommand,
      AddAttachmentsUseCase addAttachmentsUseCase,
      Function<AttachmentModel, AttachmentVM> modelToVMMapper,
      AttachmentLocalActionFactory localActionFactory,
      AttachmentUploadEventHandler uploadEventHandler,
      EnumSet<AttachmentActionType> allowedActions, ScannerIntentProvider scanner,
      DiskActivityIntentFactory diskActivityIntentFactory, ResourceProvider resourceProvider,
      LoginInterface loginInterface, Context context, RefreshErrorHandler refreshErrorHandler,
      AttachmentsLoadingManager attachmentsLoadingManager) {
    // The parameter order mirrors the presenter constructor; if that constructor changes, this
    // list, get() and create have to change with it.
    return new AttachmentCardListViewerPresenterImpl(subscriptionManager, networkUtils, emptyListCommand, controllerListCommand, addAttachmentsUseCase, modelToVMMapper, localActionFactory, uploadEventHandler, allowedActions, scanner, diskActivityIntentFactory, resourceProvider, loginInterface, context, refreshErrorHandler, attachmentsLoadingManager);
  }
}
