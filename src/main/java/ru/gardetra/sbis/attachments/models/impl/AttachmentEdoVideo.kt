/*
 * Describes a video attachment as a Parcelable data class that the caller fills entirely through
 * the constructor. Parcelize writes only the constructor properties to the parcel. The body pins
 * the file type to video and adds document-format fields with private setters. Nothing in this
 * class assigns those fields, so they keep their defaults.
 */
package ru.gardetra.sbis.attachments.models.impl

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.common.util.FileUtil
import java.util.Date

/**
 * Класс описывающий модель видео вложения.
 *
 * @property convertedVideoUrl URL конвертированной версии видео, при наличии.
 * @property diskSharedUrl URL доступа к файлу на диске при наличии.
 */
@Parcelize
data class AttachmentEdoVideo(
    override val id: AttachmentId,
    override val name: String,
    override val fileName: String,
    override val modifyDate: Date?,
    override val allowedActionsTypes: Set<AttachmentActionType>,
    override val redactionsCount: Int,
    override val flags: Set<AttachmentFlag>,
    override val size: Long,
    override val encryptionType: EncryptionType?,
    override val localUri: String?,
    override val viewUri: String?,
    override val previewUris: Map<Int, String>?,
    override val originalUrl: String?,
    override val relativeOriginalUrl: String?,
    override val foreignSignsCount: Int,
    override val convertedVideoUrl: String?,
    override val diskSharedUrl: String?
) : AttachmentEdoVideoModel {

    /**
     * Fixed for every instance. Because it is declared in the body, equals, copy and the parcel
     * all ignore it.
     */
    override val type: FileUtil.FileType = FileUtil.FileType.VIDEO

    /**
     * Stays false because no code here calls the private setter. A copy restored from a parcel
     * also gets false, since body properties are not parcelled.
     */
    override var isFormalized: Boolean = false
        private set
    /**
     * Null by default, like the other format fields down to formatSubVersion.
     */
    override var docType: String? = null
        private set
    override var docSubType: String? = null
        private set
    override var formatVersion: String? = null
        private set
    override var formatSubVersion: String? = null
        private set
    /**
     * Like the two flags after it, this is false by default and never changed here.
     */
    override var isORD: Boolean = false
        private set
    override var isFed: Boolean = false
        private set
    override var isAdaptivePrintForm: Boolean = false
        private set
}
