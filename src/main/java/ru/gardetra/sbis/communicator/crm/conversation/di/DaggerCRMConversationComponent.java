/*
 * Builds and holds the dependency graph for one CRM conversation screen. The builder takes a
 * singleton-scoped parent component, a ViewModelStoreOwner, the conversation data and a view
 * model, then hands them to CRMConversationComponentImpl. initialize() wires dozens of providers
 * in dependency order, and nothing but these providers is constructed until an entry method calls
 * get(). Providers wrapped in DoubleCheck return one shared instance per component, so the
 * messages, panel and toolbar presenters all receive the same interactor, dispatcher and router.
 * The nested Get*Provider adapters pull services from the parent component on every call.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.crm.conversation.di.singleton.CRMConversationSingletonComponent;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationInteractorImpl;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationInteractorImpl_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl_Factory;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.consultations.generated.ConsultationService;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;
import ru.gardetra.sbis.crud4.ComponentViewModel;
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.PathModel;

/**
 * Exposes only the static builder() entry point and the component implementation; the private
 * constructor keeps the outer class from being instantiated.
 */
@DaggerGenerated
public final class DaggerCRMConversationComponent {
  private DaggerCRMConversationComponent() {
  }

  /**
   * Returns a new Builder on each call, so two screens configured at the same time never share
   * builder state.
   */
  public static CRMConversationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs the component cannot work without; setters return this for chaining
   * and may be called in any order, with a repeated call keeping the last value.
   */
  public static final class Builder implements CRMConversationComponent.Builder {
    /**
     * Each of these fields stays null until its setter runs, and build() refuses to proceed while
     * any of them is still null.
     */
    private CRMConversationSingletonComponent cRMConversationSingletonComponent;

    private ViewModelStoreOwner viewModelStoreOwner;

    private CRMCoreConversationInfo conversationData;

    private CRMConversationViewModel viewModel;

    private Builder() {
    }

    @Override
    public Builder crmConversationSingletonComponent(
        CRMConversationSingletonComponent cRMConversationSingletonComponent) {
      // checkNotNull throws NullPointerException at once, so a null argument fails here at the
      // call site rather than later inside build() or during graph wiring.
      this.cRMConversationSingletonComponent = Preconditions.checkNotNull(cRMConversationSingletonComponent);
      return this;
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
      // Same immediate null rejection as the other setters; the owner is later wrapped in an
      // InstanceFactory and passed to the conversation view-model provider.
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public Builder conversationData(CRMCoreConversationInfo conversationData) {
      // The conversation data is shared by the message mapper, the data mapper and all three
      // sub-presenters through a single InstanceFactory.
      this.conversationData = Preconditions.checkNotNull(conversationData);
      return this;
    }

    @Override
    public Builder viewModel(CRMConversationViewModel viewModel) {
      // This view model instance is injected into the messages, message-panel and toolbar
      // presenters.
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public CRMConversationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when its
      // setter was never called, for example when viewModel(...) was skipped, so an incomplete
      // graph is never built.
      Preconditions.checkBuilderRequirement(cRMConversationSingletonComponent, CRMConversationSingletonComponent.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(conversationData, CRMCoreConversationInfo.class);
      Preconditions.checkBuilderRequirement(viewModel, CRMConversationViewModel.class);
      // A fresh CRMConversationModule is created per build(), so module-provided objects are never
      // shared between components produced by separate build() calls, even from the same Builder.
      return new CRMConversationComponentImpl(new CRMConversationModule(), cRMConversationSingletonComponent, viewModelStoreOwner, conversationData, viewModel);
    }
  }

  /**
   * Component for a single conversation screen; it owns memoized providers whose cached instances
   * live as long as this object, and it delegates shared services to the parent singleton
   * component.
   */
  public static final class CRMConversationComponentImpl implements CRMConversationComponent {
    /**
     * Kept so getDependency() can query the parent component directly; every other parent service
     * is reached through the adapter providers created in initialize().
     */
    private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

    private final CRMConversationComponentImpl cRMConversationComponentImpl = this;

    /**
     * Every provider field is assigned exactly once inside initialize() and never reassigned;
     * those built with DoubleCheck cache their first result, the rest either return a fixed
     * instance or delegate on each call.
     */
    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CRMConversationViewModel> viewModelProvider;

    private Provider<CRMCoreConversationInfo> conversationDataProvider;

    private Provider<CRMMessageMapper> cRMMessageMapperProvider;

    /**
     * Memoized conversation view model for the message list, parameterised on the message model,
     * filter, raw message, path model and key types; it feeds the list wrapper below.
     */
    private Provider<ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> provideConversationComponentVMProvider;

    private Provider<DependencyProvider<MessageCollectionStorageProvider>> getMessageCollectionStorageProvider;

    private Provider<ConversationCollectionStorage> provideConversationCollectionStorageProvider;

    /**
     * Wraps the view model and collection storage into the list component handed to the messages
     * presenter.
     */
    private Provider<ConversationListComponent<CRMConversationMessage>> provideConversationComponentWrapperProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    /**
     * Field name carries a dollar sign and module suffix as it stands; it caches the consultation
     * service supplied by the module with no inputs.
     */
    private Provider<DependencyProvider<ConsultationService>> provideConsultationService$communicator_crm_conversation_releaseProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerProvider;

    private Provider<ThemeRepository> getThemeRepositoryProvider;

    private Provider<CRMConversationDataMapper> cRMConversationDataMapperProvider;

    private Provider<PersonAvatarPrefetchHelper> getAvatarPrefetchHelperProvider;

    private Provider<CRMConversationDataInteractor> provideCRMConversationDataInteractorProvider;

    private Provider<CRMConversationInteractorImpl> cRMConversationInteractorImplProvider;

    /**
     * Interface-typed view of the interactor implementation; the messages, panel and toolbar
     * presenters depend on this field, not on the implementation provider.
     */
    private Provider<CRMConversationInteractor> asCRMConversationInteractorProvider;

    private Provider<CRMConversationDataDispatcher> provideCRMConversationDataDispatcherProvider;

    private Provider<Context> getContextProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<MessageCollectionFilter> provideMessageCollectionFilterProvider;

    private Provider<CRMConversationDependency> getDependencyProvider;

    private Provider<CRMConversationRouterImpl> cRMConversationRouterImplProvider;

    private Provider<CRMConversationRouter> asCRMConversationRouterProvider;

    private Provider<MessagesPushManager> getMessagesPushManagerProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<CRMConversationPrefetchManager> getCrmConversationPrefetchManagerProvider;

    private Provider<CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract>> provideCRMConversationMessagesPresenterProvider;

    private Provider<CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract>> provideCRMConversationMessagePanelPresenterProvider;

    private Provider<CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract>> provideCRMConversationToolbarPresenterProvider;

    /**
     * Top-level presenter returned by getCrmConversationPresenter(); it aggregates the three
     * sub-presenters declared just above.
     */
    private Provider<CRMConversationContract.CRMConversationPresenterContract> provideConversationPresenterProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<DependencyProvider<QuickReplyCollectionProvider>> provideQuickReplyCollectionProvider;

    private Provider<DependencyProvider<AttachmentDataSource>> provideAttachmentDataSourceProvider;

    private Provider<MessageViewPool> provideMessageViewPoolProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayStandard> getDateTimeWithTodayStandardFormatterProvider;

    private Provider<ListDateViewUpdater> provideListDateViewUpdaterProvider;

    /**
     * Stores the parent component for later direct use, then wires providers; no domain object is
     * created here, only provider objects.
     */
    private CRMConversationComponentImpl(CRMConversationModule cRMConversationModuleParam,
        CRMConversationSingletonComponent cRMConversationSingletonComponentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, CRMCoreConversationInfo conversationDataParam,
        CRMConversationViewModel viewModelParam) {
      this.cRMConversationSingletonComponent = cRMConversationSingletonComponentParam;

      initialize(cRMConversationModuleParam, cRMConversationSingletonComponentParam, viewModelStoreOwnerParam, conversationDataParam, viewModelParam);
    }

    /**
     * Order matters: each factory captures the provider references it receives at create time, so
     * any provider passed as an argument must already be assigned above that line or the factory
     * would hold null and fail on its first get(). The unchecked warning comes from the raw
     * Provider casts used for the interface bindings.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CRMConversationModule cRMConversationModuleParam,
        final CRMConversationSingletonComponent cRMConversationSingletonComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam, final CRMCoreConversationInfo conversationDataParam,
        final CRMConversationViewModel viewModelParam) {
      // InstanceFactory returns the very object passed in on every get(), so the owner,
      // conversation data and view model are never copied or recreated.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      // Delegating adapter, not cached here; each get() asks the parent component for its Context
      // again. It must exist before the message mapper factory on the next lines that consumes it.
      this.getContextProvider = new GetContextProvider(cRMConversationSingletonComponentParam);
      this.conversationDataProvider = InstanceFactory.create(conversationDataParam);
      // The message mapper is not wrapped in DoubleCheck, so it is not memoized here; the
      // view-model provider and the interactor implementation each request their own mapper
      // through it.
      this.cRMMessageMapperProvider = CRMMessageMapper_Factory.create(getContextProvider, conversationDataProvider);
      // DoubleCheck caches the first result with double-checked locking, so concurrent first calls
      // still yield one view model per component.
      this.provideConversationComponentVMProvider = DoubleCheck.provider(CRMConversationModule_ProvideConversationComponentVMFactory.create(cRMConversationModuleParam, viewModelStoreOwnerProvider, cRMMessageMapperProvider, conversationDataProvider));
      this.getMessageCollectionStorageProvider = new GetMessageCollectionStorageProviderProvider(cRMConversationSingletonComponentParam);
      // Collection storage is built from the parent's message storage provider and cached once per
      // component.
      this.provideConversationCollectionStorageProvider = DoubleCheck.provider(CRMConversationModule_ProvideConversationCollectionStorageFactory.create(cRMConversationModuleParam, getMessageCollectionStorageProvider));
      // Both inputs are memoized, so the wrapper always combines the same view model and storage
      // instances; its own DoubleCheck keeps a single wrapper.
      this.provideConversationComponentWrapperProvider = DoubleCheck.provider(CRMConversationModule_ProvideConversationComponentWrapperFactory.create(cRMConversationModuleParam, provideConversationComponentVMProvider, provideConversationCollectionStorageProvider));
      this.getMessageControllerProvider = new GetMessageControllerProvider(cRMConversationSingletonComponentParam);
      // Module method with no inputs; caching makes the interactor implementation and the data
      // interactor receive the same consultation service object.
      this.provideConsultationService$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory.create(cRMConversationModuleParam));
      this.getDialogControllerProvider = new GetDialogControllerProvider(cRMConversationSingletonComponentParam);
      this.getThemeRepositoryProvider = new GetThemeRepositoryProvider(cRMConversationSingletonComponentParam);
      // Unscoped data mapper built from the conversation data; it is consumed only by the data
      // interactor on the next lines, which itself is cached, so in practice one mapper is
      // requested.
      this.cRMConversationDataMapperProvider = CRMConversationDataMapper_Factory.create(conversationDataProvider);
      this.getAvatarPrefetchHelperProvider = new GetAvatarPrefetchHelperProvider(cRMConversationSingletonComponentParam);
      // Data interactor combines the cached consultation service, the data mapper and the parent's
      // avatar prefetch helper; DoubleCheck makes it one per component.
      this.provideCRMConversationDataInteractorProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationDataInteractorFactory.create(cRMConversationModuleParam, provideConsultationService$communicator_crm_conversation_releaseProvider, cRMConversationDataMapperProvider, getAvatarPrefetchHelperProvider));
      // Quick-reply and attachment sources come from the module with no inputs and are cached so
      // the interactor always sees the same objects.
      this.provideQuickReplyCollectionProvider = DoubleCheck.provider(CRMConversationModule_ProvideQuickReplyCollectionProviderFactory.create(cRMConversationModuleParam));
      this.provideAttachmentDataSourceProvider = DoubleCheck.provider(CRMConversationModule_ProvideAttachmentDataSourceFactory.create(cRMConversationModuleParam));
      // Prefetch manager adapter is shared by the interactor implementation and the messages
      // presenter; both receive whatever the parent component returns at their own construction
      // time.
      this.getCrmConversationPrefetchManagerProvider = new GetCrmConversationPrefetchManagerProvider(cRMConversationSingletonComponentParam);
      // Implementation factory takes nine providers; on its own it is unscoped, so memoization
      // comes only from the wrapping on the next line.
      this.cRMConversationInteractorImplProvider = CRMConversationInteractorImpl_Factory.create(getMessageControllerProvider, provideConsultationService$communicator_crm_conversation_releaseProvider, getDialogControllerProvider, getThemeRepositoryProvider, provideCRMConversationDataInteractorProvider, cRMMessageMapperProvider, provideQuickReplyCollectionProvider, provideAttachmentDataSourceProvider, getCrmConversationPrefetchManagerProvider);
      // The raw cast lets a Provider of the implementation type fill the interface-typed field;
      // DoubleCheck then guarantees one interactor per component, so e.g. the messages, panel and
      // toolbar presenters hold the identical object.
      this.asCRMConversationInteractorProvider = DoubleCheck.provider((Provider) cRMConversationInteractorImplProvider);
      // The dispatcher has no inputs and is cached, so all three sub-presenters exchange data
      // through a single dispatcher instance.
      this.provideCRMConversationDataDispatcherProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationDataDispatcherFactory.create(cRMConversationModuleParam));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(cRMConversationSingletonComponentParam);
      // One message filter per component, used only by the messages presenter.
      this.provideMessageCollectionFilterProvider = DoubleCheck.provider(CRMConversationModule_ProvideMessageCollectionFilterFactory.create(cRMConversationModuleParam));
      this.getDependencyProvider = new GetDependencyProvider(cRMConversationSingletonComponentParam);
      // Router implementation needs the context and the parent's conversation dependency, both
      // adapters assigned earlier in this method.
      this.cRMConversationRouterImplProvider = CRMConversationRouterImpl_Factory.create(getContextProvider, getDependencyProvider);
      // Same raw-cast pattern as the interactor: the messages and toolbar presenters get one
      // shared router.
      this.asCRMConversationRouterProvider = DoubleCheck.provider((Provider) cRMConversationRouterImplProvider);
      this.getMessagesPushManagerProvider = new GetMessagesPushManagerProvider(cRMConversationSingletonComponentParam);
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(cRMConversationSingletonComponentParam);
      // Assigned here, after earlier providers that do not use it and before the three presenter
      // factories below that do; moving it below them would pass null into those factories.
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // Messages presenter receives the module plus eleven providers: list wrapper, interactor,
      // conversation data, dispatcher, clipboard, filter, router, push manager, lifecycle tracker,
      // view model and prefetch manager.
      this.provideCRMConversationMessagesPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationMessagesPresenterFactory.create(cRMConversationModuleParam, provideConversationComponentWrapperProvider, asCRMConversationInteractorProvider, conversationDataProvider, provideCRMConversationDataDispatcherProvider, getClipboardManagerProvider, provideMessageCollectionFilterProvider, asCRMConversationRouterProvider, getMessagesPushManagerProvider, getAppLifecycleTrackerProvider, viewModelProvider, getCrmConversationPrefetchManagerProvider));
      // Message-panel presenter shares the interactor, conversation data, dispatcher and view
      // model with its siblings but takes no router.
      this.provideCRMConversationMessagePanelPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationMessagePanelPresenterFactory.create(cRMConversationModuleParam, asCRMConversationInteractorProvider, conversationDataProvider, provideCRMConversationDataDispatcherProvider, viewModelProvider));
      // Toolbar presenter adds the shared router to the same four inputs the panel presenter
      // takes.
      this.provideCRMConversationToolbarPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationToolbarPresenterFactory.create(cRMConversationModuleParam, asCRMConversationInteractorProvider, conversationDataProvider, provideCRMConversationDataDispatcherProvider, viewModelProvider, asCRMConversationRouterProvider));
      // The first get() on this provider triggers construction of the whole presenter chain, down
      // to the view model, mapper and parent services; later calls return the cached presenter.
      this.provideConversationPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideConversationPresenterFactory.create(cRMConversationModuleParam, provideCRMConversationMessagesPresenterProvider, provideCRMConversationMessagePanelPresenterProvider, provideCRMConversationToolbarPresenterProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(cRMConversationSingletonComponentParam);
      // View pool is independent of the presenter graph; it is built from the parent's
      // conversation dependency and themed context and cached per component.
      this.provideMessageViewPoolProvider = DoubleCheck.provider(CRMConversationModule_ProvideMessageViewPoolFactory.create(cRMConversationModuleParam, getDependencyProvider, getThemedContextProvider));
      this.getDateTimeWithTodayStandardFormatterProvider = new GetDateTimeWithTodayStandardFormatterProvider(cRMConversationSingletonComponentParam);
      // Date view updater wraps the parent's date formatter and is cached per component.
      this.provideListDateViewUpdaterProvider = DoubleCheck.provider(CRMConversationModule_ProvideListDateViewUpdaterFactory.create(cRMConversationModuleParam, getDateTimeWithTodayStandardFormatterProvider));
    }

    /**
     * Returns the memoized presenter, so calling this twice on one component yields the same
     * object both times.
     */
    @Override
    public CRMConversationContract.CRMConversationPresenterContract getCrmConversationPresenter() {
      return provideConversationPresenterProvider.get();
    }

    /**
     * Bypasses getDependencyProvider and queries the parent on every call, so the result tracks
     * whatever the parent currently returns; a null from the parent throws NullPointerException.
     */
    @Override
    public CRMConversationDependency getDependency() {
      return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDependency());
    }

    /**
     * Memoized, so repeated calls share one updater and therefore one formatter obtained on the
     * first call.
     */
    @Override
    public ListDateViewUpdater getListDateViewUpdater() {
      return provideListDateViewUpdaterProvider.get();
    }

    /**
     * Memoized; every caller receives the same pool for the lifetime of this component.
     */
    @Override
    public MessageViewPool getMessageViewPool() {
      return provideMessageViewPoolProvider.get();
    }

    /**
     * Adapter turning a parent-component getter into a Provider; it caches nothing, so each get()
     * calls the parent again.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetContextProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException when the parent returns null,
        // turning a missing binding into an immediate failure instead of a later null dereference.
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getContext());
      }
    }

    /**
     * Themed context adapter used only by the message view pool provider.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetThemedContextProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getThemedContext());
      }
    }

    /**
     * Clipboard adapter consumed by the messages presenter; lookups happen on each get(), not at
     * wiring time.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetClipboardManagerProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getClipboardManager());
      }
    }

    /**
     * Push manager adapter for the messages presenter; a null from the parent fails with
     * NullPointerException on get().
     */
    public static final class GetMessagesPushManagerProvider implements Provider<MessagesPushManager> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetMessagesPushManagerProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public MessagesPushManager get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getMessagesPushManager());
      }
    }

    /**
     * Lifecycle tracker adapter, requested once when the cached messages presenter is built.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetAppLifecycleTrackerProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getAppLifecycleTracker());
      }
    }

    /**
     * Prefetch manager adapter; two consumers call it, so the parent getter runs once for each
     * when they are built.
     */
    public static final class GetCrmConversationPrefetchManagerProvider implements Provider<CRMConversationPrefetchManager> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetCrmConversationPrefetchManagerProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public CRMConversationPrefetchManager get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getCrmConversationPrefetchManager());
      }
    }

    /**
     * Used by the router and view pool factories, while getDependency() on the component queries
     * the parent directly.
     */
    public static final class GetDependencyProvider implements Provider<CRMConversationDependency> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetDependencyProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public CRMConversationDependency get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDependency());
      }
    }

    /**
     * Supplies the storage provider wrapper from which the cached conversation collection storage
     * is built.
     */
    public static final class GetMessageCollectionStorageProviderProvider implements Provider<DependencyProvider<MessageCollectionStorageProvider>> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetMessageCollectionStorageProviderProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<MessageCollectionStorageProvider> get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getMessageCollectionStorageProvider());
      }
    }

    /**
     * Message controller adapter feeding the interactor implementation.
     */
    public static final class GetMessageControllerProvider implements Provider<DependencyProvider<MessageController>> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetMessageControllerProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<MessageController> get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getMessageController());
      }
    }

    /**
     * Dialog controller adapter, also consumed only by the interactor implementation.
     */
    public static final class GetDialogControllerProvider implements Provider<DependencyProvider<DialogController>> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetDialogControllerProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<DialogController> get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDialogController());
      }
    }

    /**
     * Theme repository adapter; the parent's result is passed straight to the interactor
     * implementation.
     */
    public static final class GetThemeRepositoryProvider implements Provider<ThemeRepository> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetThemeRepositoryProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public ThemeRepository get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getThemeRepository());
      }
    }

    /**
     * Avatar prefetch helper adapter used by the data interactor provider.
     */
    public static final class GetAvatarPrefetchHelperProvider implements Provider<PersonAvatarPrefetchHelper> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetAvatarPrefetchHelperProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public PersonAvatarPrefetchHelper get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getAvatarPrefetchHelper());
      }
    }

    /**
     * Formatter adapter for the list date updater; because the updater is cached, this get()
     * normally runs once per component.
     */
    public static final class GetDateTimeWithTodayStandardFormatterProvider implements Provider<ListDateFormatter.DateTimeWithTodayStandard> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetDateTimeWithTodayStandardFormatterProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public ListDateFormatter.DateTimeWithTodayStandard get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDateTimeWithTodayStandardFormatter());
      }
    }
  }
}
