package ru.gardetra.sbis.attachments.models.action

import java.util.EnumSet

/**
 * Коллекция доступных типов действий с файлом, которые можно выполнить в модуле просмотра файлов по умолчанию.
 *
 * @see [EnumSet]
 */
val defaultViewerAllowedActions: EnumSet<AttachmentActionType>
    get() = EnumSet.of(
        AttachmentActionType.VIEW_DETAILS,
        AttachmentActionType.VIEW_REDACTIONS,
        AttachmentActionType.VIEW_ACCESS_RIGHTS,
        AttachmentActionType.OPEN,
        AttachmentActionType.DISCUSS,
        AttachmentActionType.SIGN,
        AttachmentActionType.SHARE,
        AttachmentActionType.VIEW_LINK,
        AttachmentActionType.DOWNLOAD,
        AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP
    )
