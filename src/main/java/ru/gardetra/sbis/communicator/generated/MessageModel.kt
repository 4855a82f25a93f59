package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus

/**
 * Сообщение
 *
 */
@Keep
public data class MessageModel(

    /**
     * Идентификатор сообщения
     *
     */
    public var uuid: UUID,

    /**
     * Timestamp сообщения
     *
     */
    public var timestamp: Long = 0L,

    /**
     * Статус синхронизации сообщения
     *
     */
    public var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,

    /**
     * Идентификатор диалога или канала
     *
     */
    public var dialogUuid: UUID,

    /**
     * Текст сообщения без разметки
     *
     */
    public var unparsedText: String = "",

    /**
     * Текст сообщения с разметкой
     *
     */
    public var content: ArrayList<MessageTextElement> = ArrayList(),

    /**
     * Текст сообщения
     *
     */
    public var text: String? = null,

    /**
     * Идентификатор отправителя сообщения
     *
     */
    public var senderId: UUID,

    /**
     * Timestamp фактической отправки
     *
     */
    public var timestampSend: Long = 0L,

    /**
     * Timestamp локальной отправки
     *
     */
    public var timestampSendLocal: Long? = null,

    /**
     * Timestamp редактирования
     *
     */
    public var timestampEdited: Long? = null,

    /**
     * Идентификатор пользователя, отредактировавшего сообщение
     *
     */
    public var lastEditorId: UUID? = null,

    /**
     * Идентификатор цитируемого сообщения
     *
     */
    public var quotedMessageId: UUID? = null,

    /**
     * Тип сообщения
     *
     */
    public var msgType: String? = null,

    /**
     * Признак подписки на диалог
     *
     */
    public var subscriptionState: Int = 0,

    /**
     * Timestamp удаления
     *
     */
    public var timestampDelete: Long? = null,

    /**
     * Timestamp прочитавания получателем
     *
     */
    public var timestampReadReciever: Long? = null,

    /**
     * Timestamp прочитавания текущим пользователем
     *
     */
    public var timestampReadByMe: Long? = null,

    /**
     * Число получателей сообщения
     *
     */
    public var receiverCount: Int = 0,

    /**
     * Идентификаторы адресатов сообщения
     *
     */
    public var receiverUuids: ArrayList<UUID> = ArrayList(),

    /**
     * Идентификаторы вложений сообщения
     *
     */
    public var attachmentUuids: ArrayList<UUID> = ArrayList(),

    /**
     * Набор действий для подписи вложений
     *
     */
    public var attachSignActions: SignActions? = null,

    /**
     * Признак подписанности вложений сообщения
     *
     */
    public var attachmentsSigned: Boolean = false,

    /**
     * Признак доступности редактирования сообщения
     *
     */
    public var canEdit: Boolean = false,

    /**
     * Признак, что сообщение адресовано текущему пользователю
     *
     */
    public var forMe: Boolean = false,

    /**
     * Признак, что это черновик
     *
     */
    public var isDraft: Boolean = false,

    /**
     * Признак, что это сообщение отправлено всем участникам
     *
     */
    public var isForSendToAllMembers: Boolean = false,

    /**
     * Признак, что сообщение относится к чату
     *
     */
    public var isChat: Boolean = false,

    /**
     * Признак удаления сообщения из документной ленты
     *
     */
    public var isDeletedFromDocumentFeed: Boolean = false,

    /**
     * Признак того, что сообщение получено из архива
     *
     */
    public var fromArchive: Boolean = false,

    /**
     * Ответ на сообщение
     *
     */
    public var answeredMessage: UUID? = null,

    /**
     * Id родительского сообщения
     *
     */
    public var parentId: UUID? = null,

    /**
     * Линейное представление текста сообщения
     *
     */
    public var textModel: String = "",

    /**
     * Сериализованные служебные данные сообщения
     *
     */
    public var serviceObject: String = "",

    /**
     * Timestamp отправки сообщения с которого был создан тред если сообщение является тредом
     *
     */
    public var timestampRootMessageSend: Long? = null,

    /**
     * Текст ошибки
     *
     */
    public var errorText: String? = null,

    /**
     * Код ошибки
     *
     */
    public var errorCode: Int? = null,

    /**
     * Признак доступности создания треда в сообщении
     *
     */
    public var canCreateThread: Boolean = false,

    /**
     * Признак существования реакций в сообщении
     *
     */
    public var hasReactions: Boolean = false,
)
