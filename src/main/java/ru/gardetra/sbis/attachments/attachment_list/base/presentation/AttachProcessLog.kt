package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import timber.log.Timber

private const val ATTACH_PROCESS_TAG = "AttachProcess"

/** Журнал процесса прикрепления вложений. */
internal fun logAttachProcess(message: String) {
    Timber.tag(ATTACH_PROCESS_TAG).d(message)
}

/** Журнал процесса прикрепления вложений от имени [owner]. */
internal fun logAttachProcess(owner: Any, message: String) {
    logAttachProcess("${owner.javaClass.simpleName} ${owner.hashCode()}: $message")
}
