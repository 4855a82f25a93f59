/*
 * Registers the CRM consultation screen as a plugin. It publishes a fragment factory and a
 * prefetch manager provider, and it takes a theme repository plus three optional features from
 * other plugins. The providers received through dependency are kept in fields. The dependency
 * object and the common component read them when needed, and both feed one app-wide Dagger graph
 * that is built on first use. Each opened screen then gets its own graph from
 * createConversationComponent, built on top of that singleton graph. The theme repository provider
 * has to arrive before anything reads the graph's theme repository, because that getter reads a
 * lateinit field.
 */
package ru.gardetra.sbis.communicator.crm.conversation

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.crm.conversation.contract.SendMessageUseCase
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationComponent
import ru.gardetra.sbis.communicator.crm.conversation.di.DaggerCRMConversationComponent
import ru.gardetra.sbis.communicator.crm.conversation.di.singleton.CRMConversationSingletonComponent
import ru.gardetra.sbis.communicator.crm.conversation.di.singleton.DaggerCRMConversationSingletonComponent
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.crud.ThemeRepositoryProvider
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPoolController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.message_view.utils.MessageViewComponentsFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Фича экрана консультации (CRM переписки).
 */
object CRMConversationPlugin : BasePlugin<Unit>() {

    /**
     * Each wrapper takes a lambda rather than the object, so the field is read only when a
     * consumer asks for the feature. This matters because conversationFragmentFactory and
     * prefetchManagerProvider are declared further down and are still null while api is being
     * initialised.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CRMConversationFragmentFactory::class.java) { conversationFragmentFactory },
        FeatureWrapper(CRMConversationPrefetchManager.Provider::class.java) { prefetchManagerProvider }
    )

    /**
     * The theme repository is required and the other three features are optional. Each callback
     * only stores the provider it receives, and the features themselves are fetched later through
     * those providers.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ThemeRepositoryProvider::class.java) { themeRepositoryProvider = it }
        .optional(MediaPlayerFeature::class.java) { mediaPlayerFeatureProvider = it }
        .optional(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
        .optional(FileInfoFactory::class.java) { fileInfoFactoryProvider = it }
        .build()

    /**
     * Unit, since this plugin takes no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Set by the required callback above. A read before that throws
     * UninitializedPropertyAccessException, which is what the themeRepository getter of the common
     * component would hit.
     */
    private lateinit var themeRepositoryProvider: FeatureProvider<ThemeRepositoryProvider>
    /**
     * These stay null when the matching optional feature is absent, and the getters of the
     * dependency object then return null.
     */
    private var mediaPlayerFeatureProvider: FeatureProvider<MediaPlayerFeature>? = null
    private var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>? = null
    private var fileInfoFactoryProvider: FeatureProvider<FileInfoFactory>? = null

    /** Зависимости экрана переписки: фабрика пулов вью сообщений, проигрыватель медиа, отправка сообщений и вложения. */
    internal val crmConversationDependency: CRMConversationDependency? = object : CRMConversationDependency {
        // Created once together with this object, so each read returns the same factory instance.
        override val messageViewComponentsFactory = MessageViewComponentsFactory()
        // Goes through the provider on every read instead of caching the result, and gives null
        // when no media player feature was supplied.
        override val mediaPlayerFeature: MediaPlayerFeature?
            get() = mediaPlayerFeatureProvider?.get()
        // Always the implementation below, so this object never hands out a null use case,
        // although the contract allows one.
        override val sendMessageUseCase: SendMessageUseCase = MessageControllerSendMessageUseCase
        override val filesPickerFactory: SbisFilesPickerFactory?
            get() = filesPickerFactoryProvider?.get()
        override val fileInfoFactory: FileInfoFactory?
            get() = fileInfoFactoryProvider?.get()
    }

    /** Отправка сообщения контроллером сообщений: сообщение ставится в очередь отправки ядра. */
    private object MessageControllerSendMessageUseCase : SendMessageUseCase {
        /**
         * Sends the text through the core message queue without going through the message panel.
         * It suspends until the enqueue call returns its status.
         */
        override suspend fun sendMessageWithoutLosingDraft(chatUuid: UUID, text: String, replyTo: UUID?, serviceObject: String?) {
            // The controller call runs on Dispatchers.IO, so the calling coroutine's thread is not
            // blocked by it. Besides the chat and the text, only replyTo and serviceObject are
            // passed, and the other slots get null.
            val status = withContext(Dispatchers.IO) {
                MessageController.instance().enqueueMessage(chatUuid, null, text, null, null, null, null, null, replyTo, serviceObject).status
            }
            // Any status other than ErrorCode.SUCCESS becomes an IllegalStateException that
            // carries the error code. Callers therefore learn about a failed enqueue by catching
            // the exception, not from a return value.
            check(status.errorCode == ErrorCode.SUCCESS) { "The message was not sent: ${status.errorCode}" }
        }
    }

    /** Общий компонент коммуникатора для графа CRM переписки. */
    private val communicatorCommonComponent: CommunicatorCommonComponent by lazy {
        // Built lazily, on the first access to singletonComponent, so application and
        // themedAppContext are read only at that moment.
        object : CommunicatorCommonComponent {
            override val context: Context = application
            override val themedContext: SbisThemedContext = themedAppContext
            override val avatarPrefetchHelper = PersonAvatarPrefetchHelper(themedAppContext)
            /**
             * Each core controller is passed as a lambda to DependencyProvider.create, so this
             * line does not call instance() itself.
             */
            override val messageController = DependencyProvider.create { MessageController.instance() }
            override val storageProvider = DependencyProvider.create { MessageCollectionStorageProvider.instance() }
            override val chatController = DependencyProvider.create { ChatController.instance() }
            override val dialogController = DependencyProvider.create { DialogController.instance() }
            override val messagesPushManager = object : MessagesPushManager {}
            override val clipboardManager = ClipboardManager(application)
            override val networkUtils = NetworkUtils(application)
            override val scrollHelper = ScrollHelper()
            override val dateTimeWithTodayFormatter = ListDateFormatter.DateTimeWithToday()
            override val dateTimeWithTodayCellsWithTimeFormatter = ListDateFormatter.DateTimeWithTodayCellsWithTime()
            override val dateTimeWithTodayStandardFormatter = ListDateFormatter.DateTimeWithTodayStandard()
            override val appLifecycleTracker = AppLifecycleTracker
            override val audioWaveformHelper = object : AudioWaveformHelper {}
            /**
             * A getter rather than a stored value. Each read goes through the required provider
             * and returns whatever that provider's feature holds at the time.
             */
            override val themeRepository: ThemeRepository
                get() = themeRepositoryProvider.get().themeRepository
        }
    }

    /** Граф CRM переписки на всё приложение. */
    internal val singletonComponent: CRMConversationSingletonComponent by lazy {
        // Built once, on first access; lazy is synchronized by default. Every per-screen graph,
        // the view pool controller and the prefetch manager come from this one instance, which
        // joins the common component with the dependency object.
        DaggerCRMConversationSingletonComponent.builder()
            .communicatorCommonComponent(communicatorCommonComponent)
            .dependency(crmConversationDependency!!)
            .build()
    }

    /** Пулы вью экрана переписки, общие для открытых экранов одного контекста. */
    internal val viewPoolController: CRMConversationViewPoolController
        get() = singletonComponent.crmConversationViewPoolController

    /**
     * Returns a new fragment on each call, passing params to CRMConversationFragment.newInstance.
     */
    private val conversationFragmentFactory = object : CRMConversationFragmentFactory {
        override fun createCRMConversationFragment(params: CRMConsultationParams): Fragment =
            CRMConversationFragment.newInstance(params)
    }

    /**
     * Граф экрана переписки [coreConversationInfo] с моделью [viewModel]; модели его списка живут в
     * хранилище [viewModelStoreOwner].
     */
    internal fun createConversationComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        coreConversationInfo: CRMCoreConversationInfo,
        viewModel: CRMConversationViewModel
    ): CRMConversationComponent = DaggerCRMConversationComponent.builder()
        .crmConversationSingletonComponent(singletonComponent)
        .viewModelStoreOwner(viewModelStoreOwner)
        .conversationData(coreConversationInfo)
        .viewModel(viewModel)
        .build()

    /**
     * The manager is read from singletonComponent on each access, so the first request for it
     * builds the whole singleton graph.
     */
    private val prefetchManagerProvider = object : CRMConversationPrefetchManager.Provider {
        override val prefetchManager: CRMConversationPrefetchManager
            get() = singletonComponent.crmConversationPrefetchManager
    }
}
