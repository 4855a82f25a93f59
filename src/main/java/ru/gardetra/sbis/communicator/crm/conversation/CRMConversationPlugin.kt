package ru.gardetra.sbis.communicator.crm.conversation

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
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationDataInteractorImpl
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationInteractorImpl
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationPrefetchManagerImpl
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPoolController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider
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

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CRMConversationFragmentFactory::class.java) { conversationFragmentFactory },
        FeatureWrapper(CRMConversationPrefetchManager.Provider::class.java) { prefetchManagerProvider }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(ThemeRepositoryProvider::class.java) { themeRepositoryProvider = it }
        .optional(MediaPlayerFeature::class.java) { mediaPlayerFeatureProvider = it }
        .build()

    override val customizationOptions = Unit

    private lateinit var themeRepositoryProvider: FeatureProvider<ThemeRepositoryProvider>
    private var mediaPlayerFeatureProvider: FeatureProvider<MediaPlayerFeature>? = null

    /** Зависимости экрана переписки: фабрика пулов вью сообщений и проигрыватель медиа. */
    internal val crmConversationDependency: CRMConversationDependency? = object : CRMConversationDependency {
        override val messageViewComponentsFactory = MessageViewComponentsFactory()
        override val mediaPlayerFeature: MediaPlayerFeature?
            get() = mediaPlayerFeatureProvider?.get()
    }

    /** Пулы вью экрана переписки, общие для открытых экранов одного контекста. */
    internal val viewPoolController = CRMConversationViewPoolController()

    private val conversationFragmentFactory = object : CRMConversationFragmentFactory {
        override fun createCRMConversationFragment(params: CRMConsultationParams): Fragment =
            CRMConversationFragment.newInstance(params)
    }

    /** Один менеджер предзагрузки на приложение: список чатов предзагружает, экран переписки забирает. */
    internal val prefetchManager: CRMConversationPrefetchManagerImpl by lazy {
        CRMConversationPrefetchManagerImpl(
            conversationDataInteractor = CRMConversationDataInteractorImpl(
                DependencyProvider.create { ConsultationService.instance() },
                CRMConversationDataMapper(CRMCoreConversationInfo()),
                PersonAvatarPrefetchHelper(themedAppContext)
            ),
            themeRepository = themeRepositoryProvider.get().themeRepository,
            crmConversationRepository = CRMConversationRepository(DependencyProvider.create { MessageController.instance() }),
            quickReplyCollectionProvider = DependencyProvider.create { QuickReplyCollectionProvider.instance() },
            crmMessageMapper = CRMMessageMapper(themedAppContext)
        )
    }

    /**
     * Презентер экрана переписки [coreConversationInfo]: интерактор переписки над контроллерами
     * сообщений и консультаций и общим менеджером предзагрузки.
     */
    internal fun createConversationPresenter(
        coreConversationInfo: CRMCoreConversationInfo,
        viewModel: CRMConversationViewModel
    ): CRMConversationContract.CRMConversationPresenterContract {
        val consultationService = DependencyProvider.create { ConsultationService.instance() }
        val interactor = CRMConversationInteractorImpl(
            messageController = DependencyProvider.create { MessageController.instance() },
            consultationService = consultationService,
            dialogController = DependencyProvider.create { DialogController.instance() },
            themeRepository = themeRepositoryProvider.get().themeRepository,
            conversationDataInteractor = CRMConversationDataInteractorImpl(
                consultationService,
                CRMConversationDataMapper(coreConversationInfo),
                PersonAvatarPrefetchHelper(themedAppContext)
            ),
            messageMapper = CRMMessageMapper(themedAppContext),
            quickReplyCollectionProvider = DependencyProvider.create { QuickReplyCollectionProvider.instance() },
            attachmentDataSource = DependencyProvider.create { AttachmentDataSource.instance() },
            prefetchManager = prefetchManager
        )
        return CRMConversationMessagesPresenter(interactor, coreConversationInfo, viewModel, CRMConversationDataDispatcher())
    }

    private val prefetchManagerProvider = object : CRMConversationPrefetchManager.Provider {
        override val prefetchManager: CRMConversationPrefetchManager
            get() = this@CRMConversationPlugin.prefetchManager
    }
}
