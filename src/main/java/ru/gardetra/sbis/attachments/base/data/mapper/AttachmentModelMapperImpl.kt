/*
 * Turns a FileInfo record into one of several AttachmentModel implementations: a folder, an upload
 * in progress, a stub, a video, or a generic EDO file. map chooses the branch by testing the
 * folder flag, then the IS_UPLOADING sync flag, then dummyRequired, and otherwise dispatches on
 * the file type. The file and video builders share the helpers for action flags, encryption type
 * and preview URLs, while the upload builder asks an optional callback for loading progress. After
 * building, map prunes the action set of any result that is an AttachmentEdoModel through
 * AllowedActionResolver.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.base.data.convertedVideoUrl
import ru.gardetra.sbis.attachments.base.data.fileType
import ru.gardetra.sbis.attachments.base.data.originalUrl
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.canDecryptCanonical
import ru.gardetra.sbis.attachments.decl.canEdit
import ru.gardetra.sbis.attachments.decl.canViewWithDecrypt
import ru.gardetra.sbis.attachments.decl.canViewWithWaterSign
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.canonicalViewUri
import ru.gardetra.sbis.attachments.decl.createWaterSignPreviewMap
import ru.gardetra.sbis.attachments.decl.flags
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.DecryptType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoSyncStateFlagsFlags.IS_UPLOADING
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.DELETE
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.DISCUSS
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.DOWNLOAD
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.MOVE
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.OPEN
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.RENAME
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.SHARE
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.SIGN
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.VIEW_ACCESS_RIGHTS
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.VIEW_DETAILS
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.VIEW_LINK
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.VIEW_REDACTIONS
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFile
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFolder
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoVideo
import ru.gardetra.sbis.attachments.models.impl.AttachmentStubRequired
import ru.gardetra.sbis.attachments.models.impl.AttachmentUploadFile
import ru.gardetra.sbis.attachments.models.property.EncryptedByCertificate
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation
import ru.gardetra.sbis.diskmobile.generated.OperationState

/**
 * Default mapper from [FileInfo] to [AttachmentModel].
 */
@Parcelize
internal class AttachmentModelMapperImpl @Inject constructor(
    private val allowedActionResolver: AllowedActionResolver
) : AttachmentModelMapper {

    /**
     * Lets allowedActions stay one flat chain, with each flag test deciding on its own whether its
     * action joins the set.
     */
    private fun <T> MutableSet<T>.addIf(element: T, value: Boolean) {
        if (value) add(element)
    }

    /**
     * Each server flag is checked independently, so the set holds exactly the actions whose flags
     * are present. Note that the REMOVE flag becomes DELETE. The set is created mutable, and map
     * can later prune it only if the model exposes it as a MutableSet.
     */
    private fun FileInfo.allowedActions(): Set<AttachmentActionType> {
        return mutableSetOf<AttachmentActionType>()
            .apply { addIf(VIEW_DETAILS, actions.contains(AttachmentActionsFlags.VIEW_DETAILS)) }
            .apply { addIf(VIEW_LINK, actions.contains(AttachmentActionsFlags.VIEW_LINK)) }
            .apply { addIf(VIEW_REDACTIONS, actions.contains(AttachmentActionsFlags.VIEW_REDACTIONS)) }
            .apply { addIf(VIEW_ACCESS_RIGHTS, actions.contains(AttachmentActionsFlags.VIEW_ACCESS_RIGHTS)) }
            .apply { addIf(DISCUSS, actions.contains(AttachmentActionsFlags.DISCUSS)) }
            .apply { addIf(OPEN, actions.contains(AttachmentActionsFlags.OPEN)) }
            .apply { addIf(DOWNLOAD, actions.contains(AttachmentActionsFlags.DOWNLOAD)) }
            .apply { addIf(SHARE, actions.contains(AttachmentActionsFlags.SHARE)) }
            .apply { addIf(DOWNLOAD_PDF_WITH_STAMP, actions.contains(AttachmentActionsFlags.DOWNLOAD_PDF_WITH_STAMP)) }
            .apply { addIf(SIGN, actions.contains(AttachmentActionsFlags.SIGN)) }
            .apply { addIf(RENAME, actions.contains(AttachmentActionsFlags.RENAME)) }
            .apply { addIf(MOVE, actions.contains(AttachmentActionsFlags.MOVE)) }
            .apply { addIf(DELETE, actions.contains(AttachmentActionsFlags.REMOVE)) }
    }

    private fun FileInfo.attachmentEdoFile(fileType: FileType): AttachmentEdoFileModel {
        // The type check plus the comparison with true make a null or non-Boolean value count as
        // false, for this flag and the two below.
        val isAdaptiveForm = data.hasAdaptiveForm is Boolean && data.hasAdaptiveForm == true
        val isFed = data.isFed is Boolean && data.isFed == true
        val isOrd = data.isOrd is Boolean && data.isOrd == true
        // The watermark preview is used only when both watermark viewing is allowed and access is
        // denied. Otherwise a known type gets the regular preview URLs and UNKNOWN gets no
        // previews. For example, with canViewWithWaterSign true, isAccessDenied false and a PDF,
        // previewUrls is used.
        val waterSignPreviewMap =
            if (canViewWithWaterSign && isAccessDenied) {
                // If previewUrl is null, the whole map is null. The width is half the smaller
                // screen side, so a 1080 px side gives 540.
                data.previewUrl?.createWaterSignPreviewMap(waterSignPreviewWidth)
            } else if (fileType != FileType.UNKNOWN) {
                previewUrls
            } else {
                null
            }
        // A missing size becomes -1 and a missing foreign sign count becomes 0, so the model never
        // receives null for these. The video and folder builders use the same size default.
        return AttachmentEdoFile(
            attachmentId,
            fileType,
            data.title,
            data.fileName,
            data.modifyDate,
            allowedActions(),
            data.redactionsCount,
            flags(),
            data.size ?: -1,
            encryptionType(),
            canonicalLocalUri,
            canonicalViewUri,
            waterSignPreviewMap,
            originalUrl,
            data.relativeUrl,
            data.foreignSignsCount ?: 0,
            isAdaptiveForm,
            data.isFormalized,
            data.docType,
            data.docSubType,
            data.formatVersion,
            data.formatSubVersion,
            isFed,
            isOrd,
            diskSharedUrl,
        )
    }

    /**
     * Carries the same common fields as the file model but no file type or format details. It
     * always uses previewUrls, with no watermark branch, and adds the converted video URL.
     */
    private fun FileInfo.attachmentEdoVideo(): AttachmentEdoVideoModel {
        return AttachmentEdoVideo(
            attachmentId,
            data.title,
            data.fileName,
            data.modifyDate,
            allowedActions(),
            data.redactionsCount,
            flags(),
            data.size ?: -1,
            encryptionType(),
            canonicalLocalUri,
            canonicalViewUri,
            previewUrls,
            originalUrl,
            data.relativeUrl,
            data.foreignSignsCount ?: 0,
            convertedVideoUrl,
            diskSharedUrl,
        )
    }

    /**
     * Returns null when there is no recipientsInfo, meaning the file is treated as unencrypted.
     * The certificate variant also records the current thumbprint and the number of recipients,
     * while the password variant carries only the two permission flags.
     */
    private fun FileInfo.encryptionType(): EncryptionType? {
        return data.recipientsInfo?.let { recipientsInfo ->
            when (recipientsInfo.decryptType) {
                DecryptType.BY_CERTIFICATE -> EncryptedByCertificate(
                    canViewWithDecrypt,
                    canDecryptCanonical,
                    recipientsInfo.thumbprintOfCurrent,
                    recipientsInfo.recipients.size
                )
                DecryptType.BY_PASSWORD -> EncryptedByPassword(canViewWithDecrypt, canDecryptCanonical)
            }
        }
    }

    /**
     * Computed once per mapper instance on first use and left out of the parcel, so it is
     * recomputed after unparcelling.
     */
    @IgnoredOnParcel
    private val waterSignPreviewWidth by lazy {
        DeviceUtils.getScreenMinSideInPx(context) / 2
    }

    /**
     * A getter with no backing field, so every access asks the DI component again instead of
     * holding a Context in the parcelable mapper.
     */
    private val context: Context
        get() = AttachmentsPlugin.diComponent.commonSingletonComponent().getThemedContext()

    /**
     * Only VIDEO takes the video path. Every other type, UNKNOWN included, builds a file model.
     */
    private fun FileInfo.mapFile() = fileType.let { fileType ->
        if (fileType == FileType.VIDEO) {
            attachmentEdoVideo()
        } else {
            attachmentEdoFile(fileType)
        }
    }

    /**
     * A folder carries only the common metadata, with no file type, URLs or encryption info.
     */
    private fun FileInfo.mapFolder() = AttachmentEdoFolder(
        attachmentId,
        data.title,
        data.modifyDate,
        allowedActions(),
        data.redactionsCount,
        flags(),
        data.size ?: -1
    )

    /**
     * A stub keeps just what is needed to show a placeholder: id, type, title, raw preview URL and
     * the edit permission.
     */
    private fun FileInfo.mapStubRequired(): AttachmentStubRequired {
        return AttachmentStubRequired(
            attachmentId,
            fileType,
            data.title,
            data.previewUrl,
            canEdit,
        )
    }

    /**
     * The callback is passed through unchanged, so the upload progress comes only from the caller.
     */
    private fun FileInfo.mapUploadFile(
        lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)?
    ): AttachmentUploadFile {
        return AttachmentUploadFile(
            attachmentId,
            fileType,
            data.title,
            data.fileName,
            canonicalLocalUri,
            data.size ?: -1,
            uploadState(lazyLoadingState),
        )
    }

    private fun FileInfo.uploadState(lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)?): UploadState {
        // When there is no callback, or the callback returns null, the state falls back to
        // InProcessing(0) instead of failing.
        return lazyLoadingState?.invoke(this)?.let {
            it.toUploadState()
        } ?: UploadState.InProcessing(0)
    }

    /**
     * The order of the checks matters: a folder wins even if it is uploading, and an uploading
     * file wins over dummyRequired. Swapping them would change which model a record with several
     * flags gets.
     */
    override fun map(
        attachmentInfo: FileInfo,
        lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)?,
        forList: Boolean,
    ): AttachmentModel {
        // The built model then passes through a pruning step. For AttachmentEdoModel results,
        // every action the resolver rejects is removed in place. A non-mutable set is left
        // untouched.
        return when {
            attachmentInfo.data.isFolder -> attachmentInfo.mapFolder()
            attachmentInfo.syncStateFlags.contains(IS_UPLOADING) -> attachmentInfo.mapUploadFile(lazyLoadingState)
            attachmentInfo.data.dummyRequired -> attachmentInfo.mapStubRequired()
            else -> attachmentInfo.mapFile()
        }
            .also { (it as? AttachmentEdoModel)?.apply {
                (allowedActionsTypes as? MutableSet)?.removeAll { action -> !allowedActionResolver.isActionAllowed(this, action) }
            } }
    }

    /**
     * Only FAILURE_FATAL becomes an Error, using the server message or a localized unknown-error
     * text. Every other status, including non-fatal failures, reports InProcessing, with progress
     * defaulting to 0.
     */
    private fun FileLoadingOperation.toUploadState(): UploadState {
        return if (status == OperationState.FAILURE_FATAL) {
            UploadState.Error(error?.errorMessage ?: context.getString(R.string.common_unknown_error))
        } else {
            UploadState.InProcessing(progress ?: 0)
        }
    }
}
