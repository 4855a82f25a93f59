/*
 * Converts a list item view model into one of four attachment models: folder, uploading file,
 * required stub, or regular file. The branches are checked in that order, so an item that is both
 * a folder and uploading becomes a folder. The folder and the regular file take their flags from
 * one helper. Preview sizes are computed at most once per mapper instance from the context.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isAdaptivePrintForm
import ru.gardetra.sbis.attachments.decl.isDeleted
import ru.gardetra.sbis.attachments.decl.isDummyRequired
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFed
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isFormalized
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.isORD
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.isSignedByOthers
import ru.gardetra.sbis.attachments.decl.isSignedPreviousRedaction
import ru.gardetra.sbis.attachments.decl.isUploading
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFile
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFolder
import ru.gardetra.sbis.attachments.models.impl.AttachmentStubRequired
import ru.gardetra.sbis.attachments.models.impl.AttachmentUploadFile
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Маппер модели вложения списка [FileInfoViewModel] в [AttachmentModel].
 * Превью запрашиваются для размеров по умолчанию.
 */
class AttachmentModelFromVMMapperImpl @Inject constructor(
    private val context: Context
) : AttachmentModelFromVMMapper {

    /**
     * Computed on first use, which happens only when a regular file has preview params. Each
     * default size keeps its height and gets width 0.
     */
    private val previewSizes: ArrayList<ImageParams> by lazy {
        AttachmentPreviewSourcesFactory.createDefaultSizes(context).mapTo(ArrayList()) { ImageParams(0, it.height) }
    }

    override fun map(attachmentInfo: FileInfoViewModel): AttachmentModel = with(attachmentInfo) {
        // Folders always get the folder type without looking at the name; every other item has its
        // type detected from the full name.
        val type = if (isFolder) FileUtil.FileType.FOLDER else FileUtil.detectFileType(fullName)
        when {
            // Folders get no allowed actions and zero redactions, and a missing size becomes -1.
            isFolder -> AttachmentEdoFolder(oldAttachmentId, title, modifyDate, emptySet(), 0, attachmentFlags(), size ?: -1)
            // Upload progress falls back to 0 when there is no content operation, and a missing
            // size again becomes -1.
            isUploading -> AttachmentUploadFile(
                oldAttachmentId,
                type,
                title,
                fullName,
                canonicalLocalUri,
                size ?: -1,
                UploadState.InProcessing(contentOperation?.progress ?: 0)
            )
            // A stub gets only the id, type, title and preview URL. Any other item becomes a
            // regular file. Its foreign sign count is the signs count only when others signed it:
            // for example, 3 signs without the others flag give 0. Its previews are requested only
            // when preview params exist.
            isDummyRequired -> AttachmentStubRequired(oldAttachmentId, type, title, previewUrl, false)
            else -> AttachmentEdoFile(
                id = oldAttachmentId,
                type = type,
                name = title,
                fileName = fullName,
                modifyDate = modifyDate,
                allowedActionsTypes = emptySet(),
                redactionsCount = 0,
                flags = attachmentFlags(),
                size = size ?: -1,
                encryptionType = null,
                localUri = canonicalLocalUri,
                viewUri = null,
                previewUris = previewParams?.let { AttachmentInternal.getPreviewUrls(it, null, previewSizes) },
                originalUrl = null,
                relativeOriginalUrl = null,
                foreignSignsCount = if (isSignedByOthers) signsCount ?: 0 else 0,
                isAdaptivePrintForm = isAdaptivePrintForm,
                isFormalized = isFormalized,
                docType = null,
                docSubType = null,
                formatVersion = null,
                formatSubVersion = null,
                isFed = isFed,
                isORD = isORD,
                diskSharedUrl = null
            )
        }
    }

    /**
     * Builds a new set on each call. Each true check adds one flag, and the disk flag is added
     * whenever the disk id is non-null.
     */
    private fun FileInfoViewModel.attachmentFlags(): Set<AttachmentFlag> = mutableSetOf<AttachmentFlag>().apply {
        if (isSignedByMe) add(AttachmentFlag.SIGNED_BY_ME)
        if (isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
        if (isSignedPreviousRedaction) add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
        if (isAccessDenied) add(AttachmentFlag.ACCESS_DENIED)
        if (isMalware) add(AttachmentFlag.MALWARE)
        if (isEncrypted) add(AttachmentFlag.ENCRYPTED)
        if (isDeleted) add(AttachmentFlag.DELETED)
        if (sbisDiskId != null) add(AttachmentFlag.SBIS_DISK)
    }
}
