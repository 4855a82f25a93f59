/*
 * Implements CRMConversationInteractor by preferring prefetched data and falling back to live
 * loads. Conversation data and message pages come from the prefetch manager when it is a
 * CRMConversationPrefetchManagerImpl and has a result for the request. Otherwise conversation data
 * comes from the data interactor, and pages are read from MessageController on the IO dispatcher
 * and mapped against each message's older neighbour. Sending and richness checks always go
 * straight to MessageController on the IO dispatcher.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor

import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor.CRMConversationDataResult
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationPrefetchManagerImpl
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider

/**
 * Интерактор CRM переписки: данные консультации и страницы её сообщений, предзагруженные списком
 * чатов, если он начал их предзагрузку, иначе загруженные у контроллеров.
 */
class CRMConversationInteractorImpl @Inject constructor(
    private val messageController: DependencyProvider<MessageController>,
    private val consultationService: DependencyProvider<ConsultationService>,
    private val dialogController: DependencyProvider<DialogController>,
    private val themeRepository: ThemeRepository,
    private val conversationDataInteractor: CRMConversationDataInteractor,
    private val messageMapper: CRMMessageMapper,
    private val quickReplyCollectionProvider: DependencyProvider<QuickReplyCollectionProvider>,
    private val attachmentDataSource: DependencyProvider<AttachmentDataSource>,
    private val prefetchManager: CRMConversationPrefetchManager
) : CRMConversationInteractor {

    override fun createConsultation(consultationCase: CRMConsultationCase): Observable<CRMConversationDataResult> =
        conversationDataInteractor.createConsultation(consultationCase)

    /**
     * A non-null Observable from the prefetch manager wins; only a null from it leads to the data
     * interactor's loadConversationData.
     */
    override fun loadConversationData(
        chatUuid: UUID,
        messageUuid: UUID?,
        isImpersonatedByEmployee: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult> =
        prefetchedConversationData(chatUuid, chatType)
            ?: conversationDataInteractor.loadConversationData(null, chatUuid, false, chatType)

    /**
     * Same choice as loadConversationData, but the fallback is the data interactor's background
     * variant.
     */
    override fun backgroundLoadConversationData(
        chatUuid: UUID,
        messageUuid: UUID?,
        isImpersonatedByEmployee: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult> =
        prefetchedConversationData(chatUuid, chatType)
            ?: conversationDataInteractor.backgroundLoadConversationData(null, chatUuid, false, chatType)

    /**
     * If the concrete prefetch manager returns a command for this filter, that command is awaited,
     * a null dataList becomes an empty list and the rest of the method is skipped.
     */
    override suspend fun loadMessages(filter: MessageFilter): List<CRMConversationMessage> {
        (prefetchManager as? CRMConversationPrefetchManagerImpl)?.prefetchListCommand(filter)?.let {
            return it.awaitSingle().dataList.orEmpty()
        }
        return withContext(Dispatchers.IO) {
            // onThemeBeforeOpened runs for filter.themeId before the controller reads the page, on
            // the same IO dispatcher.
            themeRepository.onThemeBeforeOpened(filter.themeId)
            val result = messageController.get().messageList(filter).result
            // Как при предзагрузке: каждое сообщение сравнивается по дате с более ранним соседом.
            var prevUnixTime: Long? = null
            // Example: a page [C at 300, B at 200, A at 100] is reversed to A, B, C. A is mapped
            // with null, B with 100 and C with 200, and the final reversed() restores the order C,
            // B, A.
            result.reversed().map { message ->
                messageMapper.map(message, prevUnixTime).also { prevUnixTime = message.timestampSent }
            }.reversed()
        }
    }

    override suspend fun sendMessage(chatUuid: UUID, text: String, attachments: ArrayList<FileInfo>?): UUID = withContext(Dispatchers.IO) {
        val result = messageController.get().enqueueMessage(chatUuid, null, text, null, null, attachments, null, null, null, null)
        // Any status other than ErrorCode.SUCCESS throws IllegalStateException carrying the error
        // code, so callers get a failure instead of a UUID.
        check(result.status.errorCode == ErrorCode.SUCCESS) { "The message was not sent: ${result.status.errorCode}" }
        // A successful status without a messageUuid also throws, through checkNotNull.
        checkNotNull(result.messageUuid)
    }

    /**
     * Runs the controller call on Dispatchers.IO and returns its Boolean unchanged.
     */
    override suspend fun checkMessageRichness(messageUuid: UUID): Boolean =
        withContext(Dispatchers.IO) { messageController.get().checkMessageRichness(messageUuid) }

    /**
     * Returns null both when the manager is another implementation and when the concrete manager
     * returns null for this chat; callers then load the data themselves.
     */
    private fun prefetchedConversationData(chatUuid: UUID, chatType: ConsultationChatType): Observable<CRMConversationDataResult>? =
        (prefetchManager as? CRMConversationPrefetchManagerImpl)?.alterLoadConversationData(null, chatUuid, chatType)
}
