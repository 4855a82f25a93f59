package ru.gardetra.sbis.attachments.decl.v2

/**
 * Права на список вложений.
 */
enum class AttachmentListRightsType {
    /** Прав нет или они еще не известны. */
    EMPTY,

    /** Можно только читать. */
    CAN_READ,

    /** Можно добавлять и изменять вложения. */
    CAN_WRITE,
}
