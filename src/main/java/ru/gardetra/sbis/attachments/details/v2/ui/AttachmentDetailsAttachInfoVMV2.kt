package ru.gardetra.sbis.attachments.details.v2.ui

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * ViewModel для заголовка с дополнительной информацией по вложению.
 *
 * @param itemViewType тип вью.
 * @param modifyDate дата последнего изменения.
 * @param size размер вложения.
 * @param signs подписи к вложению.
 */
internal class AttachmentDetailsAttachInfoVMV2(
    itemViewType: Int,
    val modifyDate: String,
    val size: String,
    val signs: CharSequence
) : UiListItem(AttachmentDetailsAttachInfoVMV2::class.java.name, itemViewType) {

    /**
     * itemViewType is ignored, and only the exact class matches, so subclasses are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != AttachmentDetailsAttachInfoVMV2::class.java) {
            return false
        }

        other as AttachmentDetailsAttachInfoVMV2

        if (modifyDate != other.modifyDate) return false
        if (size != other.size) return false
        // signs is a CharSequence: a String and a styled text with the same characters compare
        // unequal.
        if (signs != other.signs) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal items hash equally.
     */
    override fun hashCode(): Int {
        var result = modifyDate.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + signs.hashCode()
        return result
    }
}
