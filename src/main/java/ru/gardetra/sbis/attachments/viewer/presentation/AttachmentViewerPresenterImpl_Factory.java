/*
 * Builds AttachmentViewerPresenterImpl for Dagger from seventeen Provider objects, one per
 * constructor dependency, from the app Context through to the SubscriptionManager. The providers
 * are stored when the factory is made, but none is asked for a value until get() runs. get() then
 * reads every provider in constructor order and passes the values to newInstance, which calls the
 * presenter constructor. Callers that already hold the dependencies can call newInstance directly
 * and skip the providers. The argument order in get, create, the constructor and newInstance must
 * match the presenter constructor exactly, because several neighbouring parameters could be
 * swapped without a type error.
 */
package ru.gardetra.sbis.attachments.viewer.presentation;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.Observable;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour;
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent;
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

/**
 * Implements Dagger's Factory contract, so the component asks this object for presenters through
 * get() rather than calling the presenter constructor itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentViewerPresenterImpl_Factory implements Factory<AttachmentViewerPresenterImpl> {
  // Each field holds a provider, not a value, so resolving a dependency is deferred to get() and
  // repeated on every call.
  private final Provider<Context> appContextProvider;
  private final Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider;
  private final Provider<AttachmentViewerStubContentFactory> stubContentFactoryProvider;
  private final Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;
  private final Provider<AttachmentActionPerformer> actionPerformerProvider;
  private final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;
  private final Provider<ViewVideoBehaviour> viewVideoBehaviourProvider;
  private final Provider<VideoPlayer> videoPlayerProvider;
  // The doubled suffix comes from the dependency being named redButtonActivatedProvider, with
  // Provider appended for its Provider wrapper.
  private final Provider<RedButtonActivatedProvider> redButtonActivatedProviderProvider;
  private final Provider<NetworkUtils> networkUtilsProvider;
  // The wildcard type lets one factory accept viewer args of any type parameter; the presenter
  // receives them as AttachmentViewerArgs<?>.
  private final Provider<AttachmentViewerArgs<?>> argsProvider;
  private final Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProviderProvider;
  private final Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider;
  private final Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider;
  // The provider yields the Observable stream of applied-action click events, not a single event,
  // so the presenter receives the whole stream at construction.
  private final Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventsProvider;
  private final Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  // Only stores the references, and it asks no provider for a value, so building the factory does
  // not touch the dependency graph.
  public AttachmentViewerPresenterImpl_Factory(Provider<Context> appContextProvider, Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider, Provider<AttachmentViewerStubContentFactory> stubContentFactoryProvider, Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider, Provider<AttachmentActionPerformer> actionPerformerProvider, Provider<AttachmentLocalActionFactory> localActionFactoryProvider, Provider<ViewVideoBehaviour> viewVideoBehaviourProvider, Provider<VideoPlayer> videoPlayerProvider, Provider<RedButtonActivatedProvider> redButtonActivatedProviderProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<AttachmentViewerArgs<?>> argsProvider, Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProviderProvider, Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider, Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider, Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventsProvider, Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.readAttachmentModelUseCaseProvider = readAttachmentModelUseCaseProvider;
    this.stubContentFactoryProvider = stubContentFactoryProvider;
    this.previewSourcesFactoryProvider = previewSourcesFactoryProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.viewVideoBehaviourProvider = viewVideoBehaviourProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.redButtonActivatedProviderProvider = redButtonActivatedProviderProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.argsProvider = argsProvider;
    this.attachmentRequestAccessProviderProvider = attachmentRequestAccessProviderProvider;
    this.sabyDocViewerFragmentFactoryProvider = sabyDocViewerFragmentFactoryProvider;
    this.pdfViewerFragmentFactoryProvider = pdfViewerFragmentFactoryProvider;
    this.attachmentAppliedActionClickEventsProvider = attachmentAppliedActionClickEventsProvider;
    this.attachmentEventsProvider = attachmentEventsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  // Returns a new presenter on every call, because newInstance always uses new; whether the
  // dependencies inside it are shared depends on what each provider returns.
  @Override
  public AttachmentViewerPresenterImpl get() {
    // Providers are read left to right in this call, so any provider with side effects runs in
    // constructor-parameter order.
    return newInstance(appContextProvider.get(), readAttachmentModelUseCaseProvider.get(), stubContentFactoryProvider.get(), previewSourcesFactoryProvider.get(), actionPerformerProvider.get(), localActionFactoryProvider.get(), viewVideoBehaviourProvider.get(), videoPlayerProvider.get(), redButtonActivatedProviderProvider.get(), networkUtilsProvider.get(), argsProvider.get(), attachmentRequestAccessProviderProvider.get(), sabyDocViewerFragmentFactoryProvider.get(), pdfViewerFragmentFactoryProvider.get(), attachmentAppliedActionClickEventsProvider.get(), attachmentEventsProvider.get(), subscriptionManagerProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory; each call creates a
  // separate factory object.
  public static AttachmentViewerPresenterImpl_Factory create(Provider<Context> appContextProvider, Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider, Provider<AttachmentViewerStubContentFactory> stubContentFactoryProvider, Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider, Provider<AttachmentActionPerformer> actionPerformerProvider, Provider<AttachmentLocalActionFactory> localActionFactoryProvider, Provider<ViewVideoBehaviour> viewVideoBehaviourProvider, Provider<VideoPlayer> videoPlayerProvider, Provider<RedButtonActivatedProvider> redButtonActivatedProviderProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<AttachmentViewerArgs<?>> argsProvider, Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProviderProvider, Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider, Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider, Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventsProvider, Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AttachmentViewerPresenterImpl_Factory(appContextProvider, readAttachmentModelUseCaseProvider, stubContentFactoryProvider, previewSourcesFactoryProvider, actionPerformerProvider, localActionFactoryProvider, viewVideoBehaviourProvider, videoPlayerProvider, redButtonActivatedProviderProvider, networkUtilsProvider, argsProvider, attachmentRequestAccessProviderProvider, sabyDocViewerFragmentFactoryProvider, pdfViewerFragmentFactoryProvider, attachmentAppliedActionClickEventsProvider, attachmentEventsProvider, subscriptionManagerProvider);
  }

  // Takes ready dependency values instead of providers and forwards them unchanged to the
  // presenter constructor, which makes it usable without a Provider graph.
  public static AttachmentViewerPresenterImpl newInstance(Context appContext, ReadAttachmentModelUseCase readAttachmentModelUseCase, AttachmentViewerStubContentFactory stubContentFactory, AttachmentPreviewSourcesFactory previewSourcesFactory, AttachmentActionPerformer actionPerformer, AttachmentLocalActionFactory localActionFactory, ViewVideoBehaviour viewVideoBehaviour, VideoPlayer videoPlayer, RedButtonActivatedProvider redButtonActivatedProvider, NetworkUtils networkUtils, AttachmentViewerArgs<?> args, AttachmentRequestAccessProvider attachmentRequestAccessProvider, SabyDocViewerFragmentFactory sabyDocViewerFragmentFactory, PdfViewerFragmentFactory pdfViewerFragmentFactory, Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEvents, DependencyProvider<AttachmentControllerMessagesEvent> attachmentEvents, SubscriptionManager subscriptionManager) {
    // The argument order here must match the AttachmentViewerPresenterImpl constructor, since no
    // other step maps values to parameters.
    return new AttachmentViewerPresenterImpl(appContext, readAttachmentModelUseCase, stubContentFactory, previewSourcesFactory, actionPerformer, localActionFactory, viewVideoBehaviour, videoPlayer, redButtonActivatedProvider, networkUtils, args, attachmentRequestAccessProvider, sabyDocViewerFragmentFactory, pdfViewerFragmentFactory, attachmentAppliedActionClickEvents, attachmentEvents, subscriptionManager);
  }
}
