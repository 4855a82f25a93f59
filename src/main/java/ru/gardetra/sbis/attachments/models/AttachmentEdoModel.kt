package ru.gardetra.sbis.attachments.models

import java.util.Date
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel

/**
 * Вложение, предоставляемое ЭДО.
 */
interface AttachmentEdoModel : AttachmentModel, AttachmentFlagsModel {

    /**
     * Дата изменения.
     */
    val modifyDate: Date?

    /**
     * Доступные действия над вложением.
     */
    val allowedActionsTypes: Set<AttachmentActionType>

    /**
     * Количество редакций.
     */
    val redactionsCount: Int
}
