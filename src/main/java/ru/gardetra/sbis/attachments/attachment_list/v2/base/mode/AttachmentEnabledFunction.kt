/*
 * Exposes AttachmentListMode.isAttachmentEnabled as an (AttachmentModel) -> Boolean function, so
 * callers need only the function type and not the mode.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * @see AttachmentListMode.isAttachmentEnabled
 */
internal class AttachmentEnabledFunction(
    private val receiver: AttachmentListMode<*>
) : (AttachmentModel) -> Boolean {

    /**
     * Passes each model on unchanged and returns the receiver's answer as is.
     */
    override fun invoke(model: AttachmentModel): Boolean {
        return receiver.isAttachmentEnabled(model)
    }
}
