package ru.gardetra.sbis.attachments.attachment_list.v2

import timber.log.Timber

private const val ATTACHMENTS_CRUD3_TAG = "AttachmentsCRUD3"

/** Журнал работы списка вложений через CRUD3-коллекции. */
internal fun logAttachmentsCRUD3(message: String) {
    Timber.tag(ATTACHMENTS_CRUD3_TAG).d(message)
}
