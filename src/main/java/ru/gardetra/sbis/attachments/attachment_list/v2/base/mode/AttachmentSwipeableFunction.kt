/*
 * Presents AttachmentListMode.isAttachmentSwipeable as an (AttachmentModel) -> Boolean function,
 * in the same way as the clickable and enabled adapters.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * @see AttachmentListMode.isAttachmentSwipeable
 */
internal class AttachmentSwipeableFunction(
    private val receiver: AttachmentListMode<*>
) : (AttachmentModel) -> Boolean {

    /**
     * Passes every call to the receiver, so the answer is whatever the mode returns at that
     * moment.
     */
    override fun invoke(model: AttachmentModel): Boolean {
        return receiver.isAttachmentSwipeable(model)
    }
}
