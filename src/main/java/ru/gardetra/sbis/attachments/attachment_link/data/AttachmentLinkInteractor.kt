package ru.gardetra.sbis.attachments.attachment_link.data

import io.reactivex.Single
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Получение ссылки на вложение и управление общим доступом по ней.
 */
interface AttachmentLinkInteractor {

    /** Ссылка на вложение [attachmentId] объекта [blObjectName]. */
    fun getLink(blObjectName: String, attachmentId: AttachmentId): Single<AttachmentLinkVM>

    /** Открыть ([publiclyAvailable]) или закрыть общий доступ по ссылке; результат - новая ссылка. */
    fun setPubliclyAvailable(blObjectName: String, attachmentId: AttachmentId, publiclyAvailable: Boolean): Single<AttachmentLinkVM>
}
