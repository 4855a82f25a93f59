package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Отправляет запрос прав доступа к вложению на диске.
 */
interface AttachmentRequestAccessProvider : Feature {
    fun sendRightAccessRequest(diskObjectId: UUID): Single<SendRightAccessRequestResult>
}
