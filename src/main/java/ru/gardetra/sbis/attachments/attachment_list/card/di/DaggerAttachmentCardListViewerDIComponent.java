/*
 * Assembles the object graph behind the card-style attachment list viewer presenter, using
 * Dagger's runtime helpers. A Builder collects two required inputs, the parent
 * AttachmentsDIComponent and the preview settings. build() hands them, with fresh module
 * instances, to the component implementation, whose initialize wires every Provider in dependency
 * order. Bindings owned by the parent are reached through small adapter providers that call the
 * parent on each get(). DoubleCheck-wrapped providers create their object once per component and
 * reuse it. The one exposed entry point returns the presenter, which is itself cached, so repeated
 * calls on one component return the same presenter.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.EnumSet;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper;
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository;
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository_Factory;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl_Factory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory_Factory;
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler_Factory;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Holds only the static builder entry point and the nested builder, component and adapter types.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentCardListViewerDIComponent {
  // Private, so callers must go through builder() rather than instantiate this holder.
  private DaggerAttachmentCardListViewerDIComponent() {
  }

  // Each call returns a new, empty Builder; both setters must be called on it before build(), or
  // build() throws.
  public static AttachmentCardListViewerDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AttachmentCardListViewerDIComponent.Builder {
    /**
     * Stays null until attachmentsDIComponent(...) is called, and build() checks for that.
     */
    private AttachmentsDIComponent attachmentsDIComponent;

    /**
     * Stays null until previewSettings(...) is called; the exact object stored here is later
     * served by InstanceFactory.
     */
    private AttachmentCardPreviewSettings previewSettings;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent component) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a
      // null parent fails here rather than later inside the graph.
      this.attachmentsDIComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder previewSettings(AttachmentCardPreviewSettings previewSettings) {
      // Same null rule as the parent component; calling the setter again simply replaces the
      // earlier value.
      this.previewSettings = Preconditions.checkNotNull(previewSettings);
      return this;
    }

    @Override
    public AttachmentCardListViewerDIComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called, so both checks run before any wiring happens.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(previewSettings, AttachmentCardPreviewSettings.class);
      // Fresh module objects are created on every build, so two components built from one Builder
      // share only the parent component and the settings object, not their cached instances.
      return new AttachmentCardListViewerDIComponentImpl(new AttachmentCardListViewerDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, previewSettings);
    }
  }

  // Component implementation: it owns every provider field, and each DoubleCheck provider in it
  // caches one instance for the lifetime of this component object.
  public static final class AttachmentCardListViewerDIComponentImpl implements AttachmentCardListViewerDIComponent {
    private final AttachmentCardListViewerDIComponentImpl attachmentCardListViewerDIComponentImpl =
        this;

    /**
     * Assigned once in initialize and never reassigned; fields below follow the same rule.
     */
    private Provider<Context> contextProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<AttachmentListRepository> attachmentListRepositoryProvider;

    private Provider<DependencyProvider<AttachmentViewModelDataSource>> attachmentViewModelDataSourceProvider;

    /**
     * Serves the same repository as attachmentListRepositoryProvider, but through the
     * BaseListRepository interface and with one cached instance per component.
     */
    private Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> asAttachmentListRepositoryProvider;

    private Provider<AttachmentModelFromVMMapperImpl> attachmentModelFromVMMapperImplProvider;

    private Provider<AttachmentModelFromVMMapper> asNewAttachmentModelMapperProvider;

    private Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider;

    private Provider<AttachmentListVMMapper<AttachmentVM>> attachmentListVMMapperProvider;

    /**
     * Cached view of the list mapper typed as an RxJava Function, which is the shape the list
     * command consumes.
     */
    private Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> asAttachmentListVMMapperProvider;

    private Provider<AttachmentCardPreviewSettings> previewSettingsProvider;

    /**
     * One list command per component; it is built from the cached repository and cached mapper.
     */
    private Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> controllerListCommandProvider;

    private Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

    private Provider<SbisExternalStorage> sbisExternalStorageProvider;

    private Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

    private Provider<AttachmentLoadStateDescFactory> attachmentUploadStateDescFactoryProvider;

    private Provider<AttachmentUploadEventHandler> attachmentUploadEventHandlerProvider;

    /**
     * One EnumSet instance per component, because initialize wraps it in DoubleCheck.
     */
    private Provider<EnumSet<AttachmentActionType>> mutableAllowedActionsProvider;

    /**
     * Named without the usual suffix, but it holds a Provider of ScannerIntentProvider, not the
     * intent provider itself.
     */
    private Provider<ScannerIntentProvider> scannerIntentProvider;

    private Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<ErrorStubFactory> asErrorStubFactoryProvider;

    private Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

    private Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

    private Provider<AttachmentCardListViewerPresenterImpl> attachmentCardListViewerPresenterImplProvider;

    private Provider<AttachmentCardListViewerPresenter> asAttachmentCardListViewerPresenterProvider;

    /**
     * Only wires providers; no dependency object is created until the first get() call on a
     * provider.
     */
    private AttachmentCardListViewerDIComponentImpl(
        AttachmentCardListViewerDIModule attachmentCardListViewerDIModule,
        SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam,
        AttachmentCardPreviewSettings previewSettingsParam) {

      initialize(attachmentCardListViewerDIModule, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, previewSettingsParam);

    }

    /**
     * Order matters: providers are passed by value, so each field must be assigned before any
     * later line that takes it as an argument, or a null would be captured. For example,
     * contextProvider set on the first line feeds the event subscriber, the model mapper, both
     * module mappers and the presenter.
     */
    private void initialize(
        final AttachmentCardListViewerDIModule attachmentCardListViewerDIModule,
        final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam,
        final AttachmentCardPreviewSettings previewSettingsParam) {
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      // Chain runs context, then event subscriber, then subscription manager; neither is wrapped
      // in DoubleCheck here.
      this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
      this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      this.attachmentViewModelDataSourceProvider = new AttachmentViewModelDataSourceProvider(attachmentsDIComponentParam);
      this.attachmentListRepositoryProvider = AttachmentListRepository_Factory.create(attachmentViewModelDataSourceProvider);
      // The raw Provider cast lets the concrete repository provider stand in for its interface
      // type; the uncached factory is used only through this wrapper.
      this.asAttachmentListRepositoryProvider = DoubleCheck.provider((Provider) attachmentListRepositoryProvider);
      this.attachmentModelFromVMMapperImplProvider = AttachmentModelFromVMMapperImpl_Factory.create(contextProvider);
      // Same pattern as the repository: the concrete mapper implementation is exposed as the
      // AttachmentModelFromVMMapper interface and cached.
      this.asNewAttachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelFromVMMapperImplProvider);
      // The card view-model mapper is cached, so the list mapper below and the presenter receive
      // the same instance.
      this.attachmentCardVMMapperProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory.create(attachmentCardListViewerDIModule, contextProvider));
      // InstanceFactory wraps the settings object given to the builder, so every get() returns
      // that same object.
      this.previewSettingsProvider = InstanceFactory.create(previewSettingsParam);
      // The list mapper combines the model mapper, the card mapper and the preview settings; it is
      // cached on the next line under its Function type.
      this.attachmentListVMMapperProvider = AttachmentListVMMapper_Factory.create(asNewAttachmentModelMapperProvider, attachmentCardVMMapperProvider, previewSettingsProvider);
      this.asAttachmentListVMMapperProvider = DoubleCheck.provider((Provider) attachmentListVMMapperProvider);
      this.controllerListCommandProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_ControllerListCommandFactory.create(attachmentCardListViewerDIModule, asAttachmentListRepositoryProvider, asAttachmentListVMMapperProvider));
      this.addAttachmentsUseCaseProvider = new AddAttachmentsUseCaseProvider(attachmentsDIComponentParam);
      this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
      // Takes only external storage from the parent; this factory is not cached, unlike the
      // upload-state description factory that follows.
      this.attachmentLocalActionFactoryProvider = AttachmentLocalActionFactory_Factory.create(sbisExternalStorageProvider);
      this.attachmentUploadStateDescFactoryProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory.create(attachmentCardListViewerDIModule, contextProvider));
      // The upload event handler itself is not cached, but the description factory it receives is
      // shared.
      this.attachmentUploadEventHandlerProvider = AttachmentUploadEventHandler_Factory.create(attachmentUploadStateDescFactoryProvider);
      this.mutableAllowedActionsProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_MutableAllowedActionsFactory.create(attachmentCardListViewerDIModule));
      // This adapter and the disk one below may yield null, since the parent's methods are passed
      // through without a check.
      this.scannerIntentProvider = new ScannerIntentProviderProvider(attachmentsDIComponentParam);
      this.diskActivityIntentFactoryProvider = new DiskActivityIntentFactoryProvider(attachmentsDIComponentParam);
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      // Login interface and loading manager come from the card module with no inputs from the
      // parent, each cached once.
      this.loginInterfaceProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_LoginInterfaceFactory.create(attachmentCardListViewerDIModule));
      // DefaultErrorStubFactory is bound as ErrorStubFactory and cached; RefreshErrorHandler on
      // the next line wraps it without caching.
      this.asErrorStubFactoryProvider = DoubleCheck.provider(DefaultErrorStubFactory_Factory.create());
      this.refreshErrorHandlerProvider = RefreshErrorHandler_Factory.create(asErrorStubFactoryProvider);
      this.attachmentsLoadingManagerProvider = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory.create(attachmentCardListViewerDIModule));
      // The presenter takes sixteen inputs, most of them providers built above, plus the
      // empty-list command factory created inline. The javax.inject.Provider cast on the card
      // mapper matches that parameter's declared type.
      this.attachmentCardListViewerPresenterImplProvider = AttachmentCardListViewerPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, AttachmentEmptyListCommand_Factory.create(), controllerListCommandProvider, addAttachmentsUseCaseProvider, (javax.inject.Provider) attachmentCardVMMapperProvider, attachmentLocalActionFactoryProvider, attachmentUploadEventHandlerProvider, mutableAllowedActionsProvider, scannerIntentProvider, diskActivityIntentFactoryProvider, resourceProvider, loginInterfaceProvider, contextProvider, refreshErrorHandlerProvider, attachmentsLoadingManagerProvider);
      // Caches the presenter, so everything it pulls in is resolved only on the first get().
      this.asAttachmentCardListViewerPresenterProvider = DoubleCheck.provider((Provider) attachmentCardListViewerPresenterImplProvider);
    }

    @Override
    public AttachmentCardListViewerPresenter attachmentCardListViewerPresenter() {
      // The first call builds the presenter and its dependencies; every later call on this
      // component returns the same instance.
      return asAttachmentCardListViewerPresenterProvider.get();
    }

    /**
     * Adapter that reads the Context from the parent each time get() is called.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing binding fails when first requested, not at build().
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public NetworkUtils get() {
        // Same null rule as the Context adapter, applied to the parent's NetworkUtils.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
      }
    }

    /**
     * Returns the parent's DependencyProvider wrapper rather than the data source itself; the
     * repository factory receives this wrapper.
     */
    public static final class AttachmentViewModelDataSourceProvider implements Provider<DependencyProvider<AttachmentViewModelDataSource>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public AttachmentViewModelDataSourceProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<AttachmentViewModelDataSource> get() {
        // A null wrapper from the parent is rejected here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentViewModelDataSource());
      }
    }

    public static final class AddAttachmentsUseCaseProvider implements Provider<AddAttachmentsUseCase> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public AddAttachmentsUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public AddAttachmentsUseCase get() {
        // The add-attachments use case comes from the parent; a null result throws instead of
        // reaching the presenter.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.addAttachmentsUseCase());
      }
    }

    public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public SbisExternalStorage get() {
        // External storage from the parent, null-checked; only the local action factory uses it.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
      }
    }

    public static final class ScannerIntentProviderProvider implements Provider<ScannerIntentProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ScannerIntentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public ScannerIntentProvider get() {
        // Returns the parent's value without a null check, matching the @Nullable on this method,
        // so the presenter can receive null here.
        return attachmentsDIComponent.scannerIntentProvider();
      }
    }

    public static final class DiskActivityIntentFactoryProvider implements Provider<DiskActivityIntentFactory> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public DiskActivityIntentFactoryProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public DiskActivityIntentFactory get() {
        // Same nullable pass-through as the scanner adapter; consumers must handle a null disk
        // intent factory.
        return attachmentsDIComponent.diskActivityIntentFactory();
      }
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // The resource provider is null-checked like the other required parent bindings before it
        // reaches the presenter.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }
  }
}
