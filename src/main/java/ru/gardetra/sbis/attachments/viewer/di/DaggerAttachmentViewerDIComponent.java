/*
 * Assembles the object graph for the attachment viewer and hands out its presenter. A Builder
 * collects the outer AttachmentsDIComponent, the viewer args, an action performer, a click-event
 * stream and three optional viewer collaborators. build() checks the required inputs and passes
 * them to the component constructor, whose initialize() wires one provider per dependency. Data
 * flows from the args into an allowed-action resolver, then into the model mapper, the read-model
 * use case and finally the presenter, while context, storage, video, network and event sources are
 * pulled on demand from the outer component. Providers wrapped in DoubleCheck keep one instance
 * per component; the others create a new object on each get().
 */
package ru.gardetra.sbis.attachments.viewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.Observable;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour_Factory;
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerStubContentFactory;
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerStubContentFactory_Factory;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

/**
 * Serves only as the entry point through builder(), while the graph itself lives in the nested
 * AttachmentViewerDIComponentImpl. The unchecked and rawtypes warnings are suppressed because
 * initialize() casts implementation providers to raw Provider so they can be exposed under their
 * interface types.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentViewerDIComponent  {
  // Private so the holder cannot be instantiated; components are obtained only through builder().
  private DaggerAttachmentViewerDIComponent() {
  }

  // Returns a fresh Builder on each call, so separate callers never share setter state, and each
  // build() yields an independent component with its own scoped instances.
  public static AttachmentViewerDIComponent.Builder builder() {
    return new Builder();
  }

  // One instance is one graph: every DoubleCheck-wrapped provider it holds caches its object for
  // the lifetime of this instance. Two components built from two builders therefore produce two
  // presenters, two mappers and two resolvers.
  public static final class AttachmentViewerDIComponentImpl implements AttachmentViewerDIComponent {
    private final AttachmentViewerDIComponentImpl attachmentViewerDIComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<AllowedActionResolver> allowedActionResolverProvider;

    private Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

    /**
     * Wraps the unscoped mapper factory so every consumer inside this component shares one
     * AttachmentModelMapper; the read-model use case and the presenter below follow the same
     * pattern.
     */
    private Provider<AttachmentModelMapper> asAttachmentModelMapperProvider;

    private Provider<ReadAttachmentModelUseCaseImpl> readAttachmentModelUseCaseImplProvider;

    private Provider<ReadAttachmentModelUseCase> asReadAttachmentModelUseCaseProvider;

    private Provider<AttachmentViewerArgs<?>> argsProvider;

    private Provider<AttachmentViewerStubContentFactory> attachmentViewerStubContentFactoryProvider;

    private Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;

    private Provider<AttachmentActionPerformer> attachmentActionPerformerProvider;

    private Provider<SbisExternalStorage> sbisExternalStorageProvider;

    private Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

    private Provider<VideoPlayer> getVideoPlayerProvider;

    private Provider<ViewVideoBehaviour> viewVideoBehaviourProvider;

    private Provider<RedButtonActivatedProvider> getRedButtonActivatedProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProvider;

    private Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider;

    private Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider;

    private Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventObservableProvider;

    private Provider<DependencyProvider<AttachmentControllerMessagesEvent>> getAttachmentEventsProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<AttachmentViewerPresenterImpl> attachmentViewerPresenterImplProvider;

    private Provider<AttachmentViewerPresenter> asAttachmentViewerPresenterProvider;

    /**
     * Private so that only Builder.build() can create it, after the required inputs have been
     * checked for null.
     */
    private AttachmentViewerDIComponentImpl(AttachmentViewerDIModule attachmentViewerDIModuleParam,
        SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam,
        AttachmentRequestAccessProvider attachmentRequestAccessProviderParam,
        SabyDocViewerFragmentFactory sabyDocViewerFragmentFactoryParam,
        PdfViewerFragmentFactory pdfViewerFragmentFactoryParam,
        AttachmentActionPerformer attachmentActionPerformerParam,
        AttachmentViewerArgs<?> argsParam,
        Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEventObservableParam) {

      initialize(attachmentViewerDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentRequestAccessProviderParam, sabyDocViewerFragmentFactoryParam, pdfViewerFragmentFactoryParam, attachmentActionPerformerParam, argsParam, attachmentAppliedActionClickEventObservableParam);
    }

    /**
     * Because the presenter provider is wrapped in DoubleCheck, repeated calls on the same
     * component return the same presenter object rather than building a new one.
     */
    @Override
    public AttachmentViewerPresenter attachmentViewerPresenter() {
      return asAttachmentViewerPresenterProvider.get();
    }

    /**
     * Assigns each provider field once, in dependency order. Each factory create() call captures
     * the provider objects passed to it at that moment, so a provider must be assigned before any
     * line that passes it on. Moving the argsProvider line below the resolver line, for example,
     * would hand a null provider to the resolver factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentViewerDIModule attachmentViewerDIModuleParam,
        final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam,
        final AttachmentRequestAccessProvider attachmentRequestAccessProviderParam,
        final SabyDocViewerFragmentFactory sabyDocViewerFragmentFactoryParam,
        final PdfViewerFragmentFactory pdfViewerFragmentFactoryParam,
        final AttachmentActionPerformer attachmentActionPerformerParam,
        final AttachmentViewerArgs<?> argsParam,
        final Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEventObservableParam) {
      // Delegating providers ask the outer component again on every get() and hold no instance of
      // their own, so the outer component decides whether the context, use case, storage and so on
      // are shared.
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
      // Wraps the args instance as a constant provider; InstanceFactory.create rejects null, and
      // build() has already ruled that out.
      this.argsProvider = InstanceFactory.create(argsParam);
      // Scoped with DoubleCheck, so the resolver is built from the args once per component and
      // then reused, with thread-safe lazy creation on first request.
      this.allowedActionResolverProvider = DoubleCheck.provider(AttachmentViewerDIModule_AllowedActionResolverFactory.create(attachmentViewerDIModuleParam, argsProvider));
      this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(allowedActionResolverProvider);
      // The raw cast lets the Provider of the implementation stand in for a Provider of the
      // AttachmentModelMapper interface. DoubleCheck then memoizes the first instance, so the
      // mapper, and the resolver it receives, are created once.
      this.asAttachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);
      this.readAttachmentModelUseCaseImplProvider = ReadAttachmentModelUseCaseImpl_Factory.create(readAttachmentUseCaseProvider, asAttachmentModelMapperProvider);
      this.asReadAttachmentModelUseCaseProvider = DoubleCheck.provider((Provider) readAttachmentModelUseCaseImplProvider);
      // SingleCheck memoizes without locking. Under concurrent first access the stub content
      // factory may be created more than once, but after that one instance is returned.
      this.attachmentViewerStubContentFactoryProvider = SingleCheck.provider(AttachmentViewerStubContentFactory_Factory.create());
      this.previewSourcesFactoryProvider = DoubleCheck.provider(AttachmentViewerDIModule_PreviewSourcesFactoryFactory.create(attachmentViewerDIModuleParam, contextProvider));
      this.attachmentActionPerformerProvider = InstanceFactory.create(attachmentActionPerformerParam);
      this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
      // Left unscoped, so each consumer that asks for it, such as the video behaviour and the
      // presenter, gets its own AttachmentLocalActionFactory, each backed by the storage returned
      // from the outer component.
      this.attachmentLocalActionFactoryProvider = AttachmentLocalActionFactory_Factory.create(sbisExternalStorageProvider);
      this.getVideoPlayerProvider = new GetVideoPlayerProvider(attachmentsDIComponentParam);
      // Also unscoped: every get() builds a new ViewVideoBehaviour from the context, the video
      // player, a local action factory and the caller-supplied action performer.
      this.viewVideoBehaviourProvider = ViewVideoBehaviour_Factory.create(contextProvider, getVideoPlayerProvider, attachmentLocalActionFactoryProvider, attachmentActionPerformerProvider);
      // This source may yield null, because its provider reads the outer component without a null
      // check; a null from there reaches the presenter unchanged.
      this.getRedButtonActivatedProvider = new GetRedButtonActivatedProviderProvider(attachmentsDIComponentParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      // The three optional builder inputs use createNullable, so leaving a setter uncalled passes
      // null through to the presenter instead of failing at construction.
      this.attachmentRequestAccessProvider = InstanceFactory.createNullable(attachmentRequestAccessProviderParam);
      this.sabyDocViewerFragmentFactoryProvider = InstanceFactory.createNullable(sabyDocViewerFragmentFactoryParam);
      this.pdfViewerFragmentFactoryProvider = InstanceFactory.createNullable(pdfViewerFragmentFactoryParam);
      // The click-event stream is required, so it uses the null-rejecting create, as the args and
      // the action performer do.
      this.attachmentAppliedActionClickEventObservableProvider = InstanceFactory.create(attachmentAppliedActionClickEventObservableParam);
      this.getAttachmentEventsProvider = new GetAttachmentEventsProvider(attachmentsDIComponentParam);
      // Built through the freshly created SubscriptionManagerDIModule and left unscoped, so each
      // request creates a new subscriber and a new SubscriptionManager on top of it.
      this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
      this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
      // The presenter factory receives seventeen providers. Scoped ones, such as the read-model
      // use case, stub content and preview sources, share one instance, while unscoped ones build
      // new objects on each get().
      this.attachmentViewerPresenterImplProvider = AttachmentViewerPresenterImpl_Factory.create(contextProvider, asReadAttachmentModelUseCaseProvider, attachmentViewerStubContentFactoryProvider, previewSourcesFactoryProvider, attachmentActionPerformerProvider, attachmentLocalActionFactoryProvider, viewVideoBehaviourProvider, getVideoPlayerProvider, getRedButtonActivatedProvider, networkUtilsProvider, argsProvider, attachmentRequestAccessProvider, sabyDocViewerFragmentFactoryProvider, pdfViewerFragmentFactoryProvider, attachmentAppliedActionClickEventObservableProvider, getAttachmentEventsProvider, subscriptionManagerProvider);
      // The presenter is the last link, so it is wrapped only after all its inputs exist;
      // DoubleCheck makes attachmentViewerPresenter() return one presenter per component.
      this.asAttachmentViewerPresenterProvider = DoubleCheck.provider((Provider) attachmentViewerPresenterImplProvider);
    }

    /**
     * Each nested provider adapts one accessor of the outer AttachmentsDIComponent to the Provider
     * interface and holds only the component reference.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws a NullPointerException if the outer component returns
        // null, so a missing context fails at this get() rather than deep inside a consumer.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
      }
    }

    public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ReadAttachmentUseCase get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
      }
    }

    public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public SbisExternalStorage get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
      }
    }

    public static final class GetVideoPlayerProvider implements Provider<VideoPlayer> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetVideoPlayerProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public VideoPlayer get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.getVideoPlayer());
      }
    }

    public static final class GetRedButtonActivatedProviderProvider implements Provider<RedButtonActivatedProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetRedButtonActivatedProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public RedButtonActivatedProvider get() {
        // Unlike the other delegating providers, this get() is marked @Nullable and has no null
        // check, so a null result from the outer component is returned as is.
        return attachmentsDIComponent.getRedButtonActivatedProvider();
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
      }
    }

    public static final class GetAttachmentEventsProvider implements Provider<DependencyProvider<AttachmentControllerMessagesEvent>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetAttachmentEventsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<AttachmentControllerMessagesEvent> get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.getAttachmentEvents());
      }
    }
  }

  // Collects inputs through chained setters that return this. Four inputs are required and three
  // may stay null. Setters can be called in any order, and a repeated call overwrites the earlier
  // value.
  public static final class Builder implements AttachmentViewerDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    private AttachmentRequestAccessProvider attachmentRequestAccessProvider;

    private SabyDocViewerFragmentFactory sabyDocViewerFragmentFactory;

    private PdfViewerFragmentFactory pdfViewerFragmentFactory;

    private AttachmentActionPerformer attachmentActionPerformer;

    private AttachmentViewerArgs<?> args;

    private Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEventObservable;

    private Builder() {
    }

    /**
     * The three optional setters store their argument without a null check, so passing null is the
     * same as never calling them.
     */
    @Override
    public Builder attachmentRequestAccessProvider(
        AttachmentRequestAccessProvider attachmentRequestAccessProvider) {
      this.attachmentRequestAccessProvider = attachmentRequestAccessProvider;
      return this;
    }

    @Override
    public Builder sabyDocViewerFragmentFactory(
        SabyDocViewerFragmentFactory sabyDocViewerFragmentFactory) {
      this.sabyDocViewerFragmentFactory = sabyDocViewerFragmentFactory;
      return this;
    }

    @Override
    public Builder pdfViewerFragmentFactory(PdfViewerFragmentFactory pdfViewerFragmentFactory) {
      this.pdfViewerFragmentFactory = pdfViewerFragmentFactory;
      return this;
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // Required setters reject null at once via checkNotNull, which throws a NullPointerException
      // at the call site rather than at build().
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder attachmentActionPerformer(AttachmentActionPerformer attachmentActionPerformer) {
      this.attachmentActionPerformer = Preconditions.checkNotNull(attachmentActionPerformer);
      return this;
    }

    @Override
    public Builder args(AttachmentViewerArgs<?> args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder attachmentAppliedActionClickEventObservable(
        Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEventObservable) {
      this.attachmentAppliedActionClickEventObservable = Preconditions.checkNotNull(attachmentAppliedActionClickEventObservable);
      return this;
    }

    @Override
    public AttachmentViewerDIComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type when its
      // setter was never called. For example, omitting args() fails here with AttachmentViewerArgs
      // as the named class.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      Preconditions.checkBuilderRequirement(args, AttachmentViewerArgs.class);
      Preconditions.checkBuilderRequirement(attachmentAppliedActionClickEventObservable, Observable.class);
      // New module instances are created on each build, so no module state is shared between
      // components. The builder is not reset, so calling build() again yields another independent
      // component from the same inputs.
      return new AttachmentViewerDIComponentImpl(new AttachmentViewerDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentRequestAccessProvider, sabyDocViewerFragmentFactory, pdfViewerFragmentFactory, attachmentActionPerformer, args, attachmentAppliedActionClickEventObservable);
    }
  }
}
