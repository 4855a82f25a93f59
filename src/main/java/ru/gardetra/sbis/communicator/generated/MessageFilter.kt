package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Критерии фильтрации сообщений.
 *
 * @property themeId уникальный идентификатор диалога
 */
@Keep
data class MessageFilter(
        var themeId: UUID,

        var direction: QueryDirection = QueryDirection.TO_NEWER,

        var fromUuid: UUID? = null,

        var count: Int = 0,

        var includeAnchor: Boolean = false,

        var requestId: String = "",

        var unfoldedGroups: ArrayList<ServiceMessageGroup> = ArrayList(),

        var groupServiceMessages: Boolean = false,

        var parentId: UUID? = null,

        var startCrmConsultationText: String? = null,

        var crmConsultationIconType: CrmConsultationIconType = CrmConsultationIconType.MOBILE_APP,

        var reversed: Boolean = false,

        var isGroupConversation: Boolean = false,

        var isBothway: Boolean = false
)
