/*
 * Supplies the status flags that a viewer thumbnail badge needs. ByAttachmentModel works these out
 * from the wrapped model on each property read instead of storing them.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel

/**
 * Признаки вложения для значка в ленте миниатюр просмотрщика.
 */
interface AttachmentFlagsProvider : Parcelable {
    val isDeleted: Boolean
    val isAccessDenied: Boolean
    val isEncrypted: Boolean
    val isMalware: Boolean
    val isFolder: Boolean

    /**
     * Признаки из модели вложения.
     */
    @Parcelize
    class ByAttachmentModel(private val model: AttachmentModel) : AttachmentFlagsProvider {

        /**
         * If the model is not an AttachmentFlagsModel, or its flags are null, every flag checked
         * here is false and nothing fails.
         */
        private fun has(flag: AttachmentFlag) = (model as? AttachmentFlagsModel)?.flags?.contains(flag) == true

        override val isDeleted: Boolean get() = has(AttachmentFlag.DELETED)
        override val isAccessDenied: Boolean get() = has(AttachmentFlag.ACCESS_DENIED)
        override val isEncrypted: Boolean get() = has(AttachmentFlag.ENCRYPTED)
        override val isMalware: Boolean get() = has(AttachmentFlag.MALWARE)
        /**
         * Folder status comes from the model's isFolder and not from the flag set, so it works for
         * any AttachmentModel.
         */
        override val isFolder: Boolean get() = model.isFolder
    }
}
