/*
 * Dagger module for the app-wide CRM conversation bindings; every provider is PerApp, so each
 * binding is created once per component. The providers form a chain toward the prefetch manager.
 * The consultation service wrapper feeds the data interactor. The data interactor, the theme
 * repository, the message repository, the message mapper and the quick-reply wrapper then build
 * CRMConversationPrefetchManagerImpl. The view pool controller is provided on its own with no
 * inputs.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationDataInteractorImpl
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationPrefetchManagerImpl
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPoolController
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Зависимости CRM переписки на всё приложение: менеджер предзагрузки переписки (её данных и первой
 * страницы сообщений, пока экран ещё не открыт) и контроллер пулов вью экрана.
 */
@Module
internal class CRMConversationSingletonModule {

    /**
     * Only the lambda given to DependencyProvider.create calls ConsultationService.instance();
     * this method does not run the lambda itself.
     */
    @PerApp
    @Provides
    @JvmName("provideConsultationService\$communicator_crm_conversation_release")
    internal fun provideConsultationService(): DependencyProvider<ConsultationService> =
        DependencyProvider.create { ConsultationService.instance() }

    // Предзагрузка ведётся до открытия экрана, поэтому без сведений о конкретной переписке.
    @PerApp
    @Provides
    @JvmName("provideCRMCoreConversationInfo\$communicator_crm_conversation_release")
    internal fun provideCRMCoreConversationInfo(): CRMCoreConversationInfo = CRMCoreConversationInfo()

    /**
     * A single interactor instance is shared across the app graph, including the prefetch manager
     * built below.
     */
    @PerApp
    @Provides
    @JvmName("provideCRMConversationDataInteractor\$communicator_crm_conversation_release")
    internal fun provideCRMConversationDataInteractor(
        consultationService: DependencyProvider<ConsultationService>,
        conversationDataMapper: CRMConversationDataMapper,
        prefetchHelper: PersonAvatarPrefetchHelper
    ): CRMConversationDataInteractor = CRMConversationDataInteractorImpl(consultationService, conversationDataMapper, prefetchHelper)

    /**
     * Built once with the graph's SbisThemedContext and reused by every conversation served by
     * this graph.
     */
    @PerApp
    @Provides
    @JvmName("provideMessageMapper\$communicator_crm_conversation_release")
    internal fun provideMessageMapper(context: SbisThemedContext): CRMMessageMapper = CRMMessageMapper(context)

    /**
     * Same wrapper pattern as the consultation service: QuickReplyCollectionProvider.instance() is
     * called only inside the lambda.
     */
    @PerApp
    @Provides
    fun provideQuickReplyCollectionProvider(): DependencyProvider<QuickReplyCollectionProvider> =
        DependencyProvider.create { QuickReplyCollectionProvider.instance() }

    /**
     * The constructor takes the arguments in a different order: the quick-reply wrapper goes
     * fourth and the message mapper last, the reverse of this method's last two parameters.
     */
    @PerApp
    @Provides
    @JvmName("provideConversationPrefetchManager\$communicator_crm_conversation_release")
    internal fun provideConversationPrefetchManager(
        conversationDataInteractor: CRMConversationDataInteractor,
        themeRepository: ThemeRepository,
        crmConversationRepository: CRMConversationRepository,
        crmMessageMapper: CRMMessageMapper,
        quickReplyCollectionProvider: DependencyProvider<QuickReplyCollectionProvider>
    ): CRMConversationPrefetchManager = CRMConversationPrefetchManagerImpl(
        conversationDataInteractor,
        themeRepository,
        crmConversationRepository,
        quickReplyCollectionProvider,
        crmMessageMapper
    )

    /**
     * Takes no inputs; PerApp makes one controller shared by every conversation screen opened
     * through this graph.
     */
    @PerApp
    @Provides
    @JvmName("providerConversationPoolController\$communicator_crm_conversation_release")
    internal fun providerConversationPoolController(): CRMConversationViewPoolController = CRMConversationViewPoolController()
}
