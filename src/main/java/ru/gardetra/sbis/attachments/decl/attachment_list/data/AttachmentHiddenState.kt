package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Состояние скрытости вложений в выборке.
 */
enum class AttachmentHiddenState {
    REGULAR_ONLY
}
