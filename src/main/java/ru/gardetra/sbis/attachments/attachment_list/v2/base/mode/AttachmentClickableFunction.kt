/*
 * Adapts AttachmentListMode.isAttachmentClickable into a plain (AttachmentModel) -> Boolean
 * function value.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

internal class AttachmentClickableFunction(
    private val receiver: AttachmentListMode<*>
) : (AttachmentModel) -> Boolean {

    /**
     * Nothing is cached, so each call asks the receiver.
     */
    override fun invoke(model: AttachmentModel): Boolean {
        return receiver.isAttachmentClickable(model)
    }
}
