package ru.gardetra.sbis.attachments.decl.mapper

import android.os.Parcelable

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation

/**
 * Mapper for attachment models.
 */
interface AttachmentModelMapper: Parcelable {

    /**
     * Function converts a model of an attachment to [AttachmentModel].
     *
     * @param attachmentInfo the source attachment model
     * @param lazyLoadingState the result of the lambda is a state indicating whether the current
     * attachment is being loaded
     * @param forList whether the model is mapped for a list
     */
    fun map(attachmentInfo: FileInfo,
            lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)? = null,
            forList: Boolean = false
    ): AttachmentModel
}
