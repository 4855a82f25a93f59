/*
 * Lists thirteen kinds of action on an attachment; AttachmentEdoModel holds the allowed ones as a
 * set.
 */
package ru.gardetra.sbis.attachments.models.action

/**
 * Тип действия над вложением.
 */
enum class AttachmentActionType {
    VIEW_DETAILS,
    VIEW_LINK,
    VIEW_REDACTIONS,
    VIEW_ACCESS_RIGHTS,
    DISCUSS,
    OPEN,
    DOWNLOAD,
    SHARE,
    DOWNLOAD_PDF_WITH_STAMP,
    SIGN,
    RENAME,
    MOVE,
    DELETE
}
