/*
 * Builds the details presenter from seven providers, one for each constructor parameter. Each
 * get() call asks every provider for a value and constructs a new presenter, so any reuse of the
 * presenter or its dependencies comes from the providers, not from this class. The static create
 * and newInstance methods return a factory or a presenter without needing an existing instance.
 */
package ru.gardetra.sbis.attachments.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentDetailsPresenterImpl_Factory implements Factory<AttachmentDetailsPresenterImpl> {
  // Providers are stored instead of values, so each dependency is resolved when get() runs, not
  // when the factory is built.
  private final Provider<ErrorHandler<StubViewContent>> errorHandlerProvider;

  private final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  private final Provider<AttachmentActionPerformer> actionPerformerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AttachmentDetailsInteractor> interactorProvider;

  private final Provider<AttachmentDetailsArgs> argsProvider;

  private final Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider;

  // The parameter order matches the presenter's constructor and has to stay aligned with get() and
  // newInstance.
  public AttachmentDetailsPresenterImpl_Factory(
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AttachmentDetailsInteractor> interactorProvider,
      Provider<AttachmentDetailsArgs> argsProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.interactorProvider = interactorProvider;
    this.argsProvider = argsProvider;
    this.attachmentEventsProvider = attachmentEventsProvider;
  }

  @Override
  public AttachmentDetailsPresenterImpl get() {
    // Each provider is asked once per call, in constructor order. Two calls give two presenters,
    // and with non-caching providers also two sets of dependencies.
    return newInstance(errorHandlerProvider.get(), localActionFactoryProvider.get(), actionPerformerProvider.get(), subscriptionManagerProvider.get(), interactorProvider.get(), argsProvider.get(), attachmentEventsProvider.get());
  }

  // Takes the same arguments as the constructor and returns a new factory on each call.
  public static AttachmentDetailsPresenterImpl_Factory create(
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AttachmentDetailsInteractor> interactorProvider,
      Provider<AttachmentDetailsArgs> argsProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider) {
    return new AttachmentDetailsPresenterImpl_Factory(errorHandlerProvider, localActionFactoryProvider, actionPerformerProvider, subscriptionManagerProvider, interactorProvider, argsProvider, attachmentEventsProvider);
  }

  // Builds the presenter from ready values without any providers. get() goes through here, so both
  // paths construct the presenter the same way.
  public static AttachmentDetailsPresenterImpl newInstance(ErrorHandler<StubViewContent> errorHandler,
      AttachmentLocalActionFactory localActionFactory, AttachmentActionPerformer actionPerformer,
      SubscriptionManager subscriptionManager, AttachmentDetailsInteractor interactor,
      AttachmentDetailsArgs args, DependencyProvider<AttachmentControllerMessagesEvent> attachmentEvents) {
    return new AttachmentDetailsPresenterImpl(errorHandler, localActionFactory, actionPerformer, subscriptionManager, interactor, args, attachmentEvents);
  }
}
