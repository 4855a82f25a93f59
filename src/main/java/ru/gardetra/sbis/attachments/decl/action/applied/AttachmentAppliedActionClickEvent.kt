package ru.gardetra.sbis.attachments.decl.action.applied

import io.reactivex.Observable
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Нажатие на прикладное действие [action] над вложением [model].
 */
data class AttachmentAppliedActionClickEvent(
    val model: AttachmentModel,
    val action: AttachmentDetailsAppliedAction
)

/**
 * Источник событий нажатия на прикладные действия.
 */
interface AttachmentAppliedActionClickEventProvider : Feature {
    fun attachmentAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent>
}
