/*
 * Builds the attachment details presenter and its dependency graph for one screen. The nested
 * Builder collects three required inputs and creates fresh module instances. It then hands
 * everything to the component, which links a chain of providers in dependency order. Data comes
 * from the parent AttachmentsDIComponent through small bridge providers. Objects are created
 * lazily on the first attachmentDetailsPresenter() call. Providers wrapped in DoubleCheck hand out
 * one instance per component, while the bare factories build a new object for each request.
 */
package ru.gardetra.sbis.attachments.details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider;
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
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor_Factory;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsVMMapper;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsVMMapper_Factory;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsErrorHandler_Factory;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenter;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenterImpl;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback;
import ru.gardetra.sbis.attachments.generated.SignDataSource;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository;
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository_Factory;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * The class is only an entry point. Callers obtain a Builder through builder(), and each build()
 * call produces a new component with its own set of cached objects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentDetailsDIComponent {
  // The private constructor means there are no instances of the outer class; everything goes
  // through the static builder() method.
  private DaggerAttachmentDetailsDIComponent() {
  }

  // Each call returns a new, empty Builder, so no values set on one builder leak into another.
  public static AttachmentDetailsDIComponent.Builder builder() {
    return new Builder();
  }

  // The Builder is single-use in spirit but never reset. Calling build() twice on the same Builder
  // gives two components that share the same parent component, performer and args, but each has
  // its own cached presenter.
  public static final class Builder implements AttachmentDetailsDIComponent.Builder {
    /**
     * These three fields start as null and stay null until the matching setter runs; build()
     * relies on that to detect a missing input.
     */
    private AttachmentsDIComponent attachmentsDIComponent;

    private AttachmentActionPerformer attachmentActionPerformer;

    private AttachmentDetailsArgs args;

    private Builder() {
    }

    /**
     * A null argument is rejected here at once with a NullPointerException, rather than being
     * stored and only failing later in build().
     */
    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder attachmentActionPerformer(
        AttachmentActionPerformer attachmentActionPerformer) {
      this.attachmentActionPerformer = Preconditions.checkNotNull(attachmentActionPerformer);
      return this;
    }

    /**
     * The args object is later exposed as a constant provider and feeds the allowed-action
     * resolver, the view-model mapper and the presenter.
     */
    @Override
    public Builder args(AttachmentDetailsArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public AttachmentDetailsDIComponent build() {
      // Each check throws an IllegalStateException naming the class if its setter was never
      // called. For example, omitting args(...) fails here before any module or provider is
      // created.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      Preconditions.checkBuilderRequirement(args, AttachmentDetailsArgs.class);
      // Both modules are created fresh on every build(), so module state is never shared between
      // components.
      return new AttachmentDetailsDIComponentImpl(new AttachmentDetailsDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentActionPerformer, args);
    }
  }

  // The component holds every provider as a field and links them once in initialize(). It exposes
  // only the presenter; all other objects are reachable only as dependencies of it.
  public static final class AttachmentDetailsDIComponentImpl implements AttachmentDetailsDIComponent {
    private final AttachmentDetailsDIComponentImpl attachmentDetailsDIComponentImpl = this;

    /**
     * This provider is wrapped in DoubleCheck in initialize(), so at most one error handler exists
     * per component, even if the presenter factory asks for it repeatedly.
     */
    private Provider<ErrorHandler<StubViewContent>> asErrorHandlerProvider;

    private Provider<SbisExternalStorage> sbisExternalStorageProvider;

    private Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

    private Provider<AttachmentActionPerformer> attachmentActionPerformerProvider;

    private Provider<Context> contextProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<AttachmentDetailsArgs> argsProvider;

    private Provider<AllowedActionResolver> allowedActionResolverProvider;

    private Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

    private Provider<AttachmentModelMapper> asAttachmentModelMapperProvider;

    private Provider<ReadAttachmentModelUseCaseImpl> readAttachmentModelUseCaseImplProvider;

    private Provider<ReadAttachmentModelUseCase> asReadAttachmentModelUseCaseProvider;

    private Provider<DependencyProvider<SignDataSource>> getSignDataSourceProvider;

    private Provider<SignatureListRepository> signatureListRepositoryProvider;

    /**
     * This is the repository typed through its base list interface. It is a raw-cast view of
     * signatureListRepositoryProvider, wrapped in DoubleCheck so that one SignatureListRepository
     * serves the whole component.
     */
    private Provider<BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback>> asSignatureListRepositoryProvider;

    private Provider<Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>> signatureListVMMapperProvider;

    /**
     * This command combines the cached repository with the cached view-model mapper, so the
     * signature list for one screen goes through one repository and one mapper.
     */
    private Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback>> signatureListCommandProvider;

    private Provider<ConversationProvider> conversationProviderProvider;

    private Provider<AttachmentsSigningProvider> getAttachmentsSigningProvider;

    private Provider<AttachmentDetailsVMMapper> attachmentDetailsVMMapperProvider;

    private Provider<AttachmentDetailsInteractor> attachmentDetailsInteractorProvider;

    private Provider<DependencyProvider<AttachmentControllerMessagesEvent>> getAttachmentEventsProvider;

    private Provider<AttachmentDetailsPresenterImpl> attachmentDetailsPresenterImplProvider;

    private Provider<AttachmentDetailsPresenter> asAttachmentDetailsPresenterProvider;

    /**
     * The constructor does no work beyond initialize(). Nothing is created here except provider
     * objects; actual dependencies are built only when the presenter is first requested.
     */
    private AttachmentDetailsDIComponentImpl(AttachmentDetailsDIModule attachmentDetailsDIModuleParam, SubscriptionManagerDIModule subscriptionManagerDIModuleParam, AttachmentsDIComponent attachmentsDIComponentParam, AttachmentActionPerformer attachmentActionPerformerParam, AttachmentDetailsArgs argsParam) {

      initialize(attachmentDetailsDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentActionPerformerParam, argsParam);

    }

    /**
     * The order of assignments matters. Each factory stores the provider references it receives at
     * creation time, so a provider must be assigned before any later line passes it along. Moving
     * a line above its inputs would hand a null provider to a factory and fail on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentDetailsDIModule attachmentDetailsDIModuleParam,
        final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam,
        final AttachmentActionPerformer attachmentActionPerformerParam,
        final AttachmentDetailsArgs argsParam) {
      // The raw cast adapts the factory for the concrete handler to the
      // ErrorHandler<StubViewContent> field type. DoubleCheck then makes it a single shared
      // instance.
      this.asErrorHandlerProvider = DoubleCheck.provider((Provider) AttachmentDetailsErrorHandler_Factory.create());
      // This bridge reads from the parent component on every get(). The
      // AttachmentLocalActionFactory built on the next line is not cached, so each request makes a
      // new factory around the current storage.
      this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
      this.attachmentLocalActionFactoryProvider = AttachmentLocalActionFactory_Factory.create(sbisExternalStorageProvider);
      // The performer and, below, the args are wrapped as constant providers. Every get() returns
      // the exact object passed to the Builder.
      this.attachmentActionPerformerProvider = InstanceFactory.create(attachmentActionPerformerParam);
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      // Neither subscription provider is wrapped in DoubleCheck, so each get() calls the module
      // method again with the current context.
      this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
      this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
      this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
      this.argsProvider = InstanceFactory.create(argsParam);
      // The resolver depends only on the module and the args, and it is cached. Every mapper
      // created in this component therefore sees the same resolver.
      this.allowedActionResolverProvider = DoubleCheck.provider(AttachmentDetailsDIModule_AllowedActionResolverFactory.create(attachmentDetailsDIModuleParam, argsProvider));
      this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(allowedActionResolverProvider);
      // The implementation factory itself is uncached, but only this DoubleCheck-wrapped view is
      // passed downstream. As a result, ReadAttachmentModelUseCaseImpl receives one mapper per
      // component.
      this.asAttachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);
      this.readAttachmentModelUseCaseImplProvider = ReadAttachmentModelUseCaseImpl_Factory.create(readAttachmentUseCaseProvider, asAttachmentModelMapperProvider);
      this.asReadAttachmentModelUseCaseProvider = DoubleCheck.provider((Provider) readAttachmentModelUseCaseImplProvider);
      this.getSignDataSourceProvider = new GetSignDataSourceProvider(attachmentsDIComponentParam);
      this.signatureListRepositoryProvider = SignatureListRepository_Factory.create(getSignDataSourceProvider);
      this.asSignatureListRepositoryProvider = DoubleCheck.provider((Provider) signatureListRepositoryProvider);
      // The mapper turns a ListResult of SignInfo into a PagedListResult of SignatureVM. It takes
      // the context from the parent component and is cached after its first creation.
      this.signatureListVMMapperProvider = DoubleCheck.provider((Provider) AttachmentDetailsDIModule_SignatureListVMMapperFactory.create(attachmentDetailsDIModuleParam, contextProvider));
      this.signatureListCommandProvider = DoubleCheck.provider((Provider) AttachmentDetailsDIModule_SignatureListCommandFactory.create(attachmentDetailsDIModuleParam, asSignatureListRepositoryProvider, signatureListVMMapperProvider));
      this.conversationProviderProvider = new ConversationProviderProvider(attachmentsDIComponentParam);
      this.getAttachmentsSigningProvider = new GetAttachmentsSigningProviderProvider(attachmentsDIComponentParam);
      // The view-model mapper is not cached, so each interactor gets its own mapper. The
      // conversation and signing providers passed here may yield null, because their bridges do no
      // null check.
      this.attachmentDetailsVMMapperProvider = AttachmentDetailsVMMapper_Factory.create(contextProvider, conversationProviderProvider, getAttachmentsSigningProvider, argsProvider);
      // The interactor factory is uncached, but it is only reached through the cached presenter.
      // In practice, one interactor is built per component.
      this.attachmentDetailsInteractorProvider = AttachmentDetailsInteractor_Factory.create(asReadAttachmentModelUseCaseProvider, signatureListCommandProvider, attachmentDetailsVMMapperProvider);
      this.getAttachmentEventsProvider = new GetAttachmentEventsProvider(attachmentsDIComponentParam);
      // All seven inputs are providers, so the presenter factory resolves them only when it builds
      // the presenter. Whether the presenter keeps providers or instances depends on its own
      // constructor.
      this.attachmentDetailsPresenterImplProvider = AttachmentDetailsPresenterImpl_Factory.create(asErrorHandlerProvider, attachmentLocalActionFactoryProvider, attachmentActionPerformerProvider, subscriptionManagerProvider, attachmentDetailsInteractorProvider, argsProvider, getAttachmentEventsProvider);
      // This wrapper is what gives the screen a single presenter. For example, two calls to
      // attachmentDetailsPresenter() on one component return the same object, while two components
      // built from separate Builders return two different presenters.
      this.asAttachmentDetailsPresenterProvider = DoubleCheck.provider((Provider) attachmentDetailsPresenterImplProvider);
    }

    /**
     * The first call builds the whole graph described in initialize(). Later calls return the
     * cached presenter without creating anything.
     */
    @Override
    public AttachmentDetailsPresenter attachmentDetailsPresenter() {
      return asAttachmentDetailsPresenterProvider.get();
    }

    /**
     * Each bridge provider keeps only the parent component and asks it again on every get().
     * Nothing is cached at this level; caching, if any, comes from a DoubleCheck wrapper further
     * up.
     */
    public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public SbisExternalStorage get() {
        // The parent's method is expected to return non-null. If it returns null, this throws a
        // NullPointerException that reports a null coming from a component method.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
      }
    }

    /**
     * The context taken from here feeds three consumers: the event manager subscriber, the
     * signature list mapper and the details view-model mapper.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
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

    /**
     * The repository receives the DependencyProvider wrapper rather than the SignDataSource
     * itself, so it can choose when to obtain the data source.
     */
    public static final class GetSignDataSourceProvider implements Provider<DependencyProvider<SignDataSource>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetSignDataSourceProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<SignDataSource> get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.getSignDataSource());
      }
    }

    public static final class ConversationProviderProvider implements Provider<ConversationProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ConversationProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public ConversationProvider get() {
        // Unlike most bridges, this one returns the parent's value without a null check, so
        // consumers of this provider can receive null.
        return attachmentsDIComponent.conversationProvider();
      }
    }

    public static final class GetAttachmentsSigningProviderProvider implements Provider<AttachmentsSigningProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetAttachmentsSigningProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public AttachmentsSigningProvider get() {
        // This is also passed through unchecked and may be null; only the view-model mapper
        // consumes it.
        return attachmentsDIComponent.getAttachmentsSigningProvider();
      }
    }

    /**
     * The presenter receives the events as a DependencyProvider, which is null-checked here even
     * though the event stream itself is obtained later.
     */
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
}
