/*
 * Wraps an AttachmentListMode so its getAttachmentCheckState can be passed wherever a plain
 * (AttachmentModel) -> AttachmentCheckState function is expected.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState

/**
 * @see AttachmentListMode.getAttachmentCheckState
 */
internal class AttachmentCheckStateFunction(
    private val receiver: AttachmentListMode<*>
) : (AttachmentModel) -> AttachmentCheckState {

    /**
     * Nothing is cached, so each call asks the receiver again.
     */
    override fun invoke(model: AttachmentModel): AttachmentCheckState {
        return receiver.getAttachmentCheckState(model)
    }
}
