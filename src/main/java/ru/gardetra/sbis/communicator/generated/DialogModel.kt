package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus

@Keep
data class DialogModel(
    var uuid: UUID,
    var timestamp: Long = 0,
    var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,
    var contentTimestamp: Long = 0,
    var relevantMessageUuid: UUID? = null,
    var relevantMessageSerializedModel: String = "",
    var unreadMessageCount: Int = 0,
    var documentUuid: UUID? = null,
    var participantCount: Int = 0,
    var participantUuids: ArrayList<UUID> = arrayListOf(),
    var folderUuid: UUID? = null,
    var personalDialog: Boolean = false,
    var deleted: Boolean = false,
    var isArchive: Boolean = false,
    var isMyselfWrite: Boolean = false,
    var isChat: Boolean = false,
    var isPrivateChat: Boolean = false,
    var meIsOwner: Boolean = false,
    var isInviteDialog: Boolean = false,
    var isNeedMessagesSync: Boolean = false,

    /**
     * Заголовок диалога.
     * Пример: "Письма" и т.п.
     */
    var title: String = "",

    /**
     * Тип диалога.
     */
    var dialogPersonal: DialogPersonType = DialogPersonType.UNKNOWN_TYPE,

    /**
    Признак блокировности диалога.
    false - диалог не заблокирован
     */
    var isLocked: Boolean = false,

    /**
    Признак "Отмеченность непрочитанным" диалога
    false - диалог не отмечен непрочитанным
     */
    var isMarkedUnread: Boolean = false,

    /**
     * Признак "диалог просмотрен". Возможные значения true или false.
     */
    var isMarkedAsViewed: Boolean = false,

    /**
     * Идентификатор родительской темы
     */
    var parentThemeUuid: UUID? = null,

    /**
     * Признак - является ли родительский диалог чатом
     */
    var parentThemeIsChat: Boolean = false,

    /**
     * Идентификатор исходного сообщения родительского диалога
     */
    var parentThemeSourceMessageUuid: UUID? = null,

    /**
     * Идентификатор сервисного сообщения о начале треда в родительской теме
     */
    var parentThemeStartThreadServiceMessageUuid: UUID? = null,

    /** Общее число сообщений в диалоге */
    var totalMessagesCount: Int = 0,

    /** Флаг, показывающий, является ли диалог бродкастом */
    var isNotice: Boolean = false,

    /** Тип бродкаста */
    var noticeType: Int? = null,

    /** Поле отображения таба "Документы". Актуально для диалогов. */
    var showDocumentsTab: Boolean = true,

    /** Поле отображения таба "Ссылки". Актуально для диалогов. */
    var showLinksTab: Boolean = true,

    /** Поле отображения таба "Участники". Актуально для диалогов */
    var showMembersTab: Boolean = true,

    /** Поле отображения таба "Задачи". Актуально для диалогов. */
    var showTasksTab: Boolean = true,

    /** Результат сериализации списка закрепленных сообщений */
    var pinnedMessages: String? = null,

    /** Признак участника в диалоге. */
    var meIsParticipant: Boolean = true,

    /** Идентификатор профиля-владельца диалога. */
    var ownerClientId: Long? = null,
)
