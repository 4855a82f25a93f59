// Stand-ins for the native core's controllers of this package and the cloud behind them, which can't be had here:
// MessageController (messages) and RecipientsController (recipients). Each is the
// core's own proxy over natives that robolectric.properties instruments, so a call does nothing and answers false, zero
// or null, except the message list, which pages the messages that the cloud holds (kept in memory by conversation,
// newest first), the send queue, whose messages the cloud takes at once (outgoing, sent now, each attached file an
// attachment of the message, named as the file; the support chats collections that list the conversation are told,
// ShadowSupportChatsCollectionProviderProxy), and a conversation's
// members, which the recipients controller reads from the members that the cloud holds for it (kept in memory).
package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.consultations.generated.ShadowSupportChatsCollectionProviderProxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MessageController::class)
class ShadowMessageController {

    companion object {
        private val controller: MessageController by lazy { MessageController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): MessageController = controller
    }
}

@Implements(MessageController.CppProxy::class)
class ShadowMessageControllerProxy {

    companion object {
        /** The messages of each conversation that the cloud holds. */
        val messages: MutableMap<UUID, MutableList<Message>> = mutableMapOf()

        /** The cloud holds no message. */
        fun reset() = messages.clear()
    }

    /** A page of the conversation's messages from [MessageFilter.fromUuid] (or the newest) towards older ones, newest first. */
    @Implementation
    protected fun native_messageList(nativeRef: Long, filter: MessageFilter): ListResultOfMessage {
        val all = messages[filter.themeId].orEmpty().sortedByDescending { it.timestampSent }
        val start = filter.fromUuid?.let { anchor ->
            all.indexOfFirst { it.uuid == anchor }.let { if (it < 0) all.size else if (filter.includeAnchor) it else it + 1 }
        } ?: 0
        val count = if (filter.count > 0) filter.count else all.size
        val page = all.drop(start).take(count)
        return ListResultOfMessage(ArrayList(page), haveMore = start + page.size < all.size)
    }

    /** A message of the user queued for sending to the conversation [dialogUuid]: the cloud holds it from now on. */
    @Implementation
    protected fun native_enqueueMessage(
        nativeRef: Long, dialogUuid: UUID?, folderUuid: UUID?, text: String?, documentUuid: UUID?,
        recipientUuidList: ArrayList<UUID>?, attachmentList: ArrayList<FileInfo>?, signActions: SignActions?,
        quotedMessageUuid: UUID?, answeredMessageUuid: UUID?, serviceObject: String?
    ): SendMessageResult {
        val dialog = dialogUuid ?: UUID.randomUUID()
        val message = Message(
            uuid = UUID.randomUUID(),
            timestampSent = java.util.Date().time, // the app's now: System.currentTimeMillis() here reads robolectric's clock
            outgoing = true,
            content = ArrayList(listOfNotNull(MessageContentItem(text = text.orEmpty()).takeIf { !text.isNullOrEmpty() || attachmentList.isNullOrEmpty() }) +
                attachmentList.orEmpty().map { MessageContentItem(attachment = AttachmentViewModel(UUID.randomUUID(), it.viewModel())) }),
            attachmentCount = attachmentList?.size ?: 0,
            serviceObject = serviceObject.orEmpty(),
            answeredMessage = answeredMessageUuid
        )
        messages.getOrPut(dialog) { mutableListOf() }.add(message)
        ShadowSupportChatsCollectionProviderProxy.changed(dialog)
        return SendMessageResult(dialog, message.uuid, CommandStatus())
    }

    /** The cloud's view of an attached file: its name (title and extension), local path and size. */
    private fun FileInfo.viewModel() = FileInfoViewModel(
        id = UUID.randomUUID(), title = data.fileName.substringBeforeLast('.'),
        fileExtension = data.fileName.substringAfterLast('.', "").ifEmpty { null }, localPath = data.localUrl, size = data.size
    )
}

@Implements(RecipientsController::class)
class ShadowRecipientsController {

    companion object {
        private val controller: RecipientsController by lazy { RecipientsController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): RecipientsController = controller
    }
}

@Implements(RecipientsController.CppProxy::class)
class ShadowRecipientsControllerProxy {

    companion object {
        /** The members (persons) of each conversation that the cloud holds. */
        val members: MutableMap<UUID, MutableList<UUID>> = mutableMapOf()
    }

    /** The persons of the conversation, none for a conversation that the cloud doesn't hold. */
    @Implementation
    protected fun native_getConversationMembers(nativeRef: Long, conversationUuid: UUID): ArrayList<UUID> =
        ArrayList(members[conversationUuid].orEmpty())
}
