/*
 * Supplies the per-screen graph of a CRM conversation, with every binding under
 * CRMConversationScope, so each exists once per built component. Native messages are mapped into
 * CRMConversationMessage inside a list view model kept in the screen's ViewModelStoreOwner. That
 * view model and a collection storage are joined into a ConversationListComponent for the messages
 * presenter. The messages, panel and toolbar presenters receive the same interactor, conversation
 * info, data dispatcher and screen view model. Those three presenters are then combined into one
 * CRMConversationPresenter.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationComponentViewModel
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationDataInteractorImpl
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.CRMConversationPresenter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.panel.CRMConversationMessagePanelPresenter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.toolbar.CRMConversationToolbarPresenter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract.CRMConversationViewContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider
import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.design.cloud_view.content.utils.BaseMessageResourceHolder
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Key and path element type of the message collection: a UUID paired with a Boolean.
 */
private typealias MessageId = ParcelableTuple2<UUID, Boolean>

/**
 * Зависимости одного экрана CRM переписки: компонент списка его сообщений, интерактор, презентеры
 * его частей и то, что экран берёт для показа сообщений.
 */
@Module
internal class CRMConversationModule {

    /** Компонент списка сообщений живёт в хранилище моделей экрана [viewModelStoreOwner]. */
    @Suppress("UNCHECKED_CAST")
    @CRMConversationScope
    @Provides
    fun provideConversationComponentVM(
        viewModelStoreOwner: ViewModelStoreOwner,
        mapper: CRMMessageMapper,
        coreConversationInfo: CRMCoreConversationInfo
    ): ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<MessageId, HashMap<String, String>>, MessageId> {
        // The factory ignores modelClass and always builds a ConversationComponentViewModel. It
        // runs only when the store has no model under that key. A later graph on the same owner
        // therefore receives the stored instance, together with the mapping lambda captured when
        // that instance was made.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConversationComponentViewModel<CRMConversationMessage> { messages ->
                    // Коллекция идёт от новых сообщений к старым: дата сравнивается с более ранним соседом.
                    var prevUnixTime: Long? = null
                    // Example: the newest-first list [C at 30, B at 20, A at 10] is reversed to
                    // [A, B, C]. A maps with null, B with 10 and C with 20, because also records
                    // each timestamp only after that message's own map call. The final reverse
                    // restores newest-first order.
                    messages.reversed().map { message -> mapper.map(message, prevUnixTime).also { prevUnixTime = message.timestampSent } }.reversed()
                } as T
        }
        // The store key is the ConversationComponentViewModel class. The cast to the generic
        // ComponentViewModel is unchecked, because type arguments are erased at runtime.
        return ViewModelProvider(viewModelStoreOwner, factory)[ConversationComponentViewModel::class.java]
            as ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<MessageId, HashMap<String, String>>, MessageId>
    }

    // Built over the DependencyProvider of MessageCollectionStorageProvider rather than an
    // instance of it.
    @CRMConversationScope
    @Provides
    fun provideConversationCollectionStorage(
        storageProvider: DependencyProvider<MessageCollectionStorageProvider>
    ): ConversationCollectionStorage = ConversationCollectionStorage(storageProvider)

    // Joins the list view model with the storage. Being scoped, this one wrapper is what the
    // screen's messages presenter works with.
    @CRMConversationScope
    @Provides
    fun provideConversationComponentWrapper(
        listComponent: ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<MessageId, HashMap<String, String>>, MessageId>,
        storage: ConversationCollectionStorage
    ): ConversationListComponent<CRMConversationMessage> = ConversationListComponent(listComponent, storage)

    // @JvmName fixes the JVM name of this internal function, and the factory class calls it by
    // that name. The DependencyProvider wraps the ConsultationService.instance() lambda, not an
    // instance.
    @CRMConversationScope
    @Provides
    @JvmName("provideConsultationService\$communicator_crm_conversation_release")
    internal fun provideConsultationService(): DependencyProvider<ConsultationService> =
        DependencyProvider.create { ConsultationService.instance() }

    @CRMConversationScope
    @Provides
    fun provideCRMConversationDataInteractor(
        consultationService: DependencyProvider<ConsultationService>,
        conversationDataMapper: CRMConversationDataMapper,
        prefetchHelper: PersonAvatarPrefetchHelper
    ): CRMConversationDataInteractor = CRMConversationDataInteractorImpl(consultationService, conversationDataMapper, prefetchHelper)

    // One repository per screen, over the MessageController provider.
    @CRMConversationScope
    @Provides
    fun provideCRMConversationRepository(controller: DependencyProvider<MessageController>): CRMConversationRepository =
        CRMConversationRepository(controller)

    // Same pattern as the consultation service: a provider wrapping the accessor lambda, made once
    // per screen.
    @CRMConversationScope
    @Provides
    fun provideQuickReplyCollectionProvider(): DependencyProvider<QuickReplyCollectionProvider> =
        DependencyProvider.create { QuickReplyCollectionProvider.instance() }

    @CRMConversationScope
    @Provides
    fun provideAttachmentDataSource(): DependencyProvider<AttachmentDataSource> =
        DependencyProvider.create { AttachmentDataSource.instance() }

    // Scoped, so the messages, panel and toolbar presenters below all receive this same dispatcher
    // instance.
    @CRMConversationScope
    @Provides
    fun provideCRMConversationDataDispatcher(): CRMConversationDataDispatcher = CRMConversationDataDispatcher()

    // One filter per screen, handed to the messages presenter.
    @CRMConversationScope
    @Provides
    fun provideMessageCollectionFilter(): MessageCollectionFilter = MessageCollectionFilter()

    // The arguments are positional, so the eleven values must stay in the order of the
    // CRMConversationMessagesPresenter constructor. The interactor, dispatcher and view model
    // among them are the same scoped instances the other presenters get.
    @CRMConversationScope
    @Provides
    fun provideCRMConversationMessagesPresenter(
        collectionComponent: ConversationListComponent<CRMConversationMessage>,
        interactor: CRMConversationInteractor,
        coreConversationInfo: CRMCoreConversationInfo,
        dataDispatcher: CRMConversationDataDispatcher,
        clipboardManager: ClipboardManager,
        collectionFilter: MessageCollectionFilter,
        router: CRMConversationRouter,
        messagesPushManager: MessagesPushManager,
        appLifecycleTracker: AppLifecycleTracker,
        viewModel: CRMConversationViewModel,
        crmConversationPrefetchManager: CRMConversationPrefetchManager
    ): CRMConversationMessagesPresenterContract<CRMConversationViewContract> = CRMConversationMessagesPresenter(
        collectionComponent,
        interactor,
        coreConversationInfo,
        dataDispatcher,
        clipboardManager,
        collectionFilter,
        router,
        messagesPushManager,
        appLifecycleTracker,
        viewModel,
        crmConversationPrefetchManager
    )

    // Takes four of the messages presenter's inputs: the interactor, the conversation info, the
    // dispatcher and the screen view model.
    @CRMConversationScope
    @Provides
    fun provideCRMConversationMessagePanelPresenter(
        interactor: CRMConversationInteractor,
        coreConversationInfo: CRMCoreConversationInfo,
        dataDispatcher: CRMConversationDataDispatcher,
        viewModel: CRMConversationViewModel
    ): CRMConversationMessagePanelPresenterContract<CRMConversationViewContract> =
        CRMConversationMessagePanelPresenter(interactor, coreConversationInfo, dataDispatcher, viewModel)

    // Same inputs as the panel presenter, plus the router, which it shares with the messages
    // presenter.
    @CRMConversationScope
    @Provides
    fun provideCRMConversationToolbarPresenter(
        interactor: CRMConversationInteractor,
        coreConversationInfo: CRMCoreConversationInfo,
        dataDispatcher: CRMConversationDataDispatcher,
        viewModel: CRMConversationViewModel,
        router: CRMConversationRouter
    ): CRMConversationToolbarPresenterContract<CRMConversationViewContract> =
        CRMConversationToolbarPresenter(interactor, coreConversationInfo, dataDispatcher, viewModel, router)

    // The three sub-presenters are the scoped instances, so the composite wraps the same objects
    // that any other injection point of this screen receives.
    @CRMConversationScope
    @Provides
    fun provideConversationPresenter(
        messagesPresenter: CRMConversationMessagesPresenterContract<CRMConversationViewContract>,
        messagePanelPresenter: CRMConversationMessagePanelPresenterContract<CRMConversationViewContract>,
        toolbarPresenter: CRMConversationToolbarPresenterContract<CRMConversationViewContract>
    ): CRMConversationContract.CRMConversationPresenterContract =
        CRMConversationPresenter(messagesPresenter, messagePanelPresenter, toolbarPresenter)

    // If the dependency has no mediaPlayerFeature, null is passed as the media player. Each pool
    // gets its own BaseMessageResourceHolder on the themed context.
    @CRMConversationScope
    @Provides
    fun provideMessageViewPool(dependency: CRMConversationDependency, themedContext: SbisThemedContext): MessageViewPool =
        dependency.messageViewComponentsFactory.createMessageViewPool(
            themedContext,
            dependency.mediaPlayerFeature?.mediaPlayer,
            BaseMessageResourceHolder(themedContext)
        )

    // The formatter is taken from the graph as the DateTimeWithTodayStandard variant.
    @CRMConversationScope
    @Provides
    fun provideListDateViewUpdater(formatter: ListDateFormatter.DateTimeWithTodayStandard): ListDateViewUpdater =
        ListDateViewUpdater(formatter)
}
