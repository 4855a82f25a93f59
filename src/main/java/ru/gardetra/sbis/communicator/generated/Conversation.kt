package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.Person

/**
 * Данные беседы/диалога.
 */
@Keep
data class Conversation(

    /**
     * Документ беседы.
     */
    var document: DialogDocument? = null,
    /**
     * Список участников.
     */
    var participants: ArrayList<Person> = arrayListOf(),
    /**
     * Список администраторов.
     */
    var administrators: ArrayList<Person> = arrayListOf(),
    /**
     * Число участников.
     */
    var participantCount: Int = 0,
    /**
     * Список получателей.
     */
    var receivers: ArrayList<Person>? = null,
    /**
     * Черновик.
     */
    var draftText: String? = null,
    /**
     * Список вложений.
     */
    var attachments: ArrayList<MessageAttachment>? = null,
    /**
     * Связанная тема.
     */
    var thread: ThreadInfo? = null,
    /**
     * Флаг личного диалога.
     */
    var personalDialog: Boolean = false,
    /**
     * Флаг новой беседы.
     */
    var isNew: Boolean = false,
    /**
     * Первые сообщения беседы.
     */
    var firstMessages: ArrayList<Message>? = null,
    /**
     * Флаг наличия ещё сообщений.
     */
    var hasMore: Boolean = false,

    var firstUnreadByMe: Int? = null,

    var meIsOwner: Boolean = false,

    var chatPermissions: Permissions = Permissions(),

    var title: String = "",

    var chatExtendedInfo: String = "",

    var chatPinnedMessage: Message? = null,

    var photoUrl: String = "",

    var fillColor: String? = null,

    var photoIds: ArrayList<String> = arrayListOf(),

    var photoFileVersionId: String = "",

    var notificationOptions: ChatNotificationOptionsViewModel = ChatNotificationOptionsViewModel(),

    var chatType: ChatType = ChatType.UNKNOWN,

    var canPinUnpinMessages: Boolean = false,

    var isChatClosed: Boolean = false,

    var isInviteDialog: Boolean = false,
    /**
     * Количество более новых сообщений.
     */
    var newerMessagesCount: Int = 0,
    /**
     * Кеширован ли диалог полностью.
     */
    var isFullyCached: Boolean = false,
    /**
     * Количество сообщений, непрочитанных пользователем.
     */
    var unreadMessagesCount: Int = 0,
    /**
     * Диалог заблокирован.
     */
    var isLocked: Boolean = false,
    /**
     * Диалог находится в архиве.
     */
    var isInArchive: Boolean = false,
    /**
     * Тип канала.
     */
    var channelType: ChannelType = ChannelType.OPEN,
    /**
     * Тип участия.
     */
    var participationType: ParticipationType = ParticipationType.ONLY_EMPLOYEES,
    /**
     * Признак показа вкладки 'Документы'.
     */
    var showDocumentsTab: Boolean = true,
    /**
     * Признак показа вкладки 'Ссылки'.
     */
    var showLinksTab: Boolean = true,
    /**
     * Признак показа вкладки 'Участники'.
     */
    var showMembersTab: Boolean = true,
    /**
     * Признак показа вкладки 'Задачи'.
     */
    var showTasksTab: Boolean = true,
    /**
     * Тип диалога.
     */
    var dialogType: DialogPersonType = DialogPersonType.UNKNOWN_TYPE,

    var pinnedMessages: ArrayList<PinnedMessage> = arrayListOf()
)
