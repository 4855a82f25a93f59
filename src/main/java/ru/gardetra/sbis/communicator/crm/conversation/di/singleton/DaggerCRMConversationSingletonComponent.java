/*
 * Assembles the dependency graph for CRM conversations on top of a shared communicator component
 * and a CRM conversation dependency. A builder takes both inputs, checks that they are present,
 * and constructs the component. The component's constructor wires every provider once, in
 * initialize. Most getters pass straight through to the common component and reject null results.
 * The prefetch manager and the view pool controller come from providers that are created lazily
 * and then cached, so each component instance hands out a single copy of each. Building the
 * prefetch manager pulls in the consultation service, core conversation info, data mapper, data
 * interactor, theme repository, message repository, message mapper and quick-reply provider.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPoolController;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.consultations.generated.ConsultationService;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCRMConversationSingletonComponent {
  // The constructor is private, so builder() is the only way to get a component.
  private DaggerCRMConversationSingletonComponent() {
  }

  // Each call returns a new, empty builder. Components built from separate builders share no
  // cached instances.
  public static CRMConversationSingletonComponent.Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build. A null argument fails at once with a
  // NullPointerException from checkNotNull. Calling a setter again simply replaces the earlier
  // value.
  public static final class Builder implements CRMConversationSingletonComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private CRMConversationDependency dependency;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(
        CommunicatorCommonComponent communicatorCommonComponent) {
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    @Override
    public Builder dependency(CRMConversationDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public CRMConversationSingletonComponent build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing type, so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, CRMConversationDependency.class);
      // A new module instance is made on every build. Callers cannot inject their own module, and
      // every provider in this component shares that one module object.
      return new CRMConversationSingletonComponentImpl(new CRMConversationSingletonModule(), communicatorCommonComponent, dependency);
    }
  }

  // Holds both inputs for the pass-through getters and one provider per binding. The shared common
  // component backs all four nested adapter providers.
  public static final class CRMConversationSingletonComponentImpl implements CRMConversationSingletonComponent {
    private final CommunicatorCommonComponent communicatorCommonComponent;

    private final CRMConversationDependency dependency;

    private final CRMConversationSingletonComponentImpl cRMConversationSingletonComponentImpl = this;

    /**
     * Providers wrapped in DoubleCheck build their object on the first get and return that same
     * object afterwards. The bare factory providers (data mapper, repository) and the adapter
     * providers create or fetch a value on every get.
     */
    private Provider<DependencyProvider<ConsultationService>> provideConsultationService$communicator_crm_conversation_releaseProvider;

    private Provider<CRMCoreConversationInfo> provideCRMCoreConversationInfo$communicator_crm_conversation_releaseProvider;

    private Provider<CRMConversationDataMapper> cRMConversationDataMapperProvider;

    private Provider<PersonAvatarPrefetchHelper> getAvatarPrefetchHelperProvider;

    private Provider<CRMConversationDataInteractor> provideCRMConversationDataInteractor$communicator_crm_conversation_releaseProvider;

    private Provider<ThemeRepository> getThemeRepositoryProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    private Provider<CRMConversationRepository> cRMConversationRepositoryProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<CRMMessageMapper> provideMessageMapper$communicator_crm_conversation_releaseProvider;

    private Provider<DependencyProvider<QuickReplyCollectionProvider>> provideQuickReplyCollectionProvider;

    private Provider<CRMConversationPrefetchManager> provideConversationPrefetchManager$communicator_crm_conversation_releaseProvider;

    private Provider<CRMConversationViewPoolController> providerConversationPoolController$communicator_crm_conversation_releaseProvider;

    /**
     * The constructor stores the two inputs before initialize runs. The getters read these fields,
     * while initialize uses only its parameters.
     */
    private CRMConversationSingletonComponentImpl(CRMConversationSingletonModule moduleParam,
        CommunicatorCommonComponent communicatorCommonComponentParam,
        CRMConversationDependency dependencyParam) {
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.dependency = dependencyParam;
      initialize(moduleParam, communicatorCommonComponentParam, dependencyParam);

    }

    /**
     * Fields are assigned in dependency order, because a factory keeps the provider reference it
     * is given at that moment. For example, the mapper provider is assigned before the interactor
     * factory receives it. Swapping those two lines would pass a null provider, which fails on the
     * first get.
     */
    private void initialize(final CRMConversationSingletonModule moduleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final CRMConversationDependency dependencyParam) {
      // Nothing is built here. DoubleCheck only wraps the factory, and the module method runs on
      // the first get.
      this.provideConsultationService$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory.create(moduleParam));
      this.provideCRMCoreConversationInfo$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProvideCRMCoreConversationInfo$communicator_crm_conversation_releaseFactory.create(moduleParam));
      // The mapper is not cached itself. In this graph, though, only the interactor factory below
      // uses it, and the interactor is cached. So at most one mapper is built through this path
      // per component.
      this.cRMConversationDataMapperProvider = CRMConversationDataMapper_Factory.create(provideCRMCoreConversationInfo$communicator_crm_conversation_releaseProvider);
      // The adapter keeps a reference to the common component and asks it again on each get. It
      // does not copy the value now.
      this.getAvatarPrefetchHelperProvider = new GetAvatarPrefetchHelperProvider(communicatorCommonComponentParam);
      this.provideCRMConversationDataInteractor$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProvideCRMConversationDataInteractor$communicator_crm_conversation_releaseFactory.create(moduleParam, provideConsultationService$communicator_crm_conversation_releaseProvider, cRMConversationDataMapperProvider, getAvatarPrefetchHelperProvider));
      this.getThemeRepositoryProvider = new GetThemeRepositoryProvider(communicatorCommonComponentParam);
      this.getMessageControllerProvider = new GetMessageControllerProvider(communicatorCommonComponentParam);
      // The repository is created anew on each get. Here it is requested only while the cached
      // prefetch manager is first built.
      this.cRMConversationRepositoryProvider = CRMConversationRepository_Factory.create(getMessageControllerProvider);
      this.getThemedContextProvider = new GetThemedContextProvider(communicatorCommonComponentParam);
      // The message mapper is cached, so the themed context is read from the common component just
      // once for it, on first use.
      this.provideMessageMapper$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProvideMessageMapper$communicator_crm_conversation_releaseFactory.create(moduleParam, getThemedContextProvider));
      this.provideQuickReplyCollectionProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProvideQuickReplyCollectionProviderFactory.create(moduleParam));
      // The first get of this provider calls the module with values drawn from all five providers.
      // Cached ones are created at that moment if not yet built, and bare factories construct
      // fresh objects.
      this.provideConversationPrefetchManager$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProvideConversationPrefetchManager$communicator_crm_conversation_releaseFactory.create(moduleParam, provideCRMConversationDataInteractor$communicator_crm_conversation_releaseProvider, getThemeRepositoryProvider, cRMConversationRepositoryProvider, provideMessageMapper$communicator_crm_conversation_releaseProvider, provideQuickReplyCollectionProvider));
      // This provider depends on nothing but the module, so the view pool controller can be
      // created independently of the prefetch chain.
      this.providerConversationPoolController$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationSingletonModule_ProviderConversationPoolController$communicator_crm_conversation_releaseFactory.create(moduleParam));
    }

    /**
     * checkNotNullFromComponent throws a NullPointerException if the common component returns
     * null. The fault therefore surfaces here rather than later in a caller.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext());
    }

    @Override
    public CRMConversationDependency getDependency() {
      // The dependency is returned without a check, because the builder setter already rejected
      // null.
      return dependency;
    }

    @Override
    public PersonAvatarPrefetchHelper getAvatarPrefetchHelper() {
      // This returns whatever the common component gives on this call. It does not share an
      // instance with getAvatarPrefetchHelperProvider unless the common component itself returns
      // the same object.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAvatarPrefetchHelper());
    }

    @Override
    public DependencyProvider<MessageController> getMessageController() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageController());
    }

    @Override
    public MessagesPushManager getMessagesPushManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessagesPushManager());
    }

    @Override
    public DependencyProvider<MessageCollectionStorageProvider> getMessageCollectionStorageProvider(
        ) {
      // The name of this getter differs from the common component method it calls,
      // getStorageProvider. Renaming either side means updating this mapping by hand.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getStorageProvider());
    }

    @Override
    public DependencyProvider<ChatController> getChatController() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getChatController());
    }

    @Override
    public DependencyProvider<DialogController> getDialogController() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDialogController());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getClipboardManager());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils());
    }

    @Override
    public ListDateFormatter.DateTimeWithToday getDateTimeWithTodayFormatter() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayFormatter());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getScrollHelper());
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayCellsWithTime getDateTimeWithTodayCellsWithTimeFormatter() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayCellsWithTimeFormatter());
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayStandard getDateTimeWithTodayStandardFormatter() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayStandardFormatter());
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAppLifecycleTracker());
    }

    @Override
    public AudioWaveformHelper getAudioWaveformHelper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAudioWaveformHelper());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemedContext());
    }

    @Override
    public ThemeRepository getThemeRepository() {
      // The theme repository handed out here and the one given to the prefetch manager each come
      // from separate calls to the common component.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeRepository());
    }

    @Override
    public CRMConversationPrefetchManager getCrmConversationPrefetchManager() {
      // The first call builds the whole prefetch chain described in initialize. Later calls return
      // the same manager for the life of this component.
      return provideConversationPrefetchManager$communicator_crm_conversation_releaseProvider.get();
    }

    @Override
    public CRMConversationViewPoolController getCrmConversationViewPoolController() {
      // Like the prefetch manager, the controller is created on the first call and then reused.
      // The two are independent of each other.
      return providerConversationPoolController$communicator_crm_conversation_releaseProvider.get();
    }

    /**
     * Adapts the common component's avatar helper getter to a Provider, so factories can request
     * it lazily. Each get repeats the call and the null check.
     */
    public static final class GetAvatarPrefetchHelperProvider implements Provider<PersonAvatarPrefetchHelper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetAvatarPrefetchHelperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public PersonAvatarPrefetchHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAvatarPrefetchHelper());
      }
    }

    /**
     * Provider adapter for the theme repository, passed to the prefetch manager factory. A null
     * result from the common component fails at get time, not at build time.
     */
    public static final class GetThemeRepositoryProvider implements Provider<ThemeRepository> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemeRepositoryProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ThemeRepository get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeRepository());
      }
    }

    /**
     * Provider adapter for the message controller holder, which feeds the repository factory. It
     * asks the common component again on each get.
     */
    public static final class GetMessageControllerProvider implements Provider<DependencyProvider<MessageController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetMessageControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<MessageController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageController());
      }
    }

    /**
     * Provider adapter for the themed context, used only by the cached message mapper provider. In
     * practice it is therefore read once per component.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemedContextProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemedContext());
      }
    }
  }
}
