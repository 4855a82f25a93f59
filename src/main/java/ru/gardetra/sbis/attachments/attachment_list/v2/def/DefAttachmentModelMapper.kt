/*
 * Turns the generated file view models of an attachment list into AttachmentModel values. map
 * builds each model from an id, title, extension, file type and state, and each of these comes
 * from a private extension on FileInfoViewModel; mapToIndexedModel wraps the same result with the
 * item's position. The state is one of two kinds: an upload in progress, read from the content
 * operation, or a default state with previews, signature status, flags and the actions the item's
 * flags allow. The only shared state is the preview size list, built once in the constructor.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.attachments.decl.canonicalUri
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isKnowledge
import ru.gardetra.sbis.attachments.decl.isLink
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.ContentOperationInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentModelImpl
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.diskmobile.generated.OperationState
import ru.gardetra.sbis.diskmobile.generated.OperationType
import ru.gardetra.sbis.service.generated.ItemWithIndex

/**
 * Holds no per-item state, so one instance can map any number of items; the resource provider is
 * read only when an upload status has no known mapping.
 */
internal class DefAttachmentModelMapper(
    private val resourceProvider: ResourceProvider,
    previewHeights: List<Int>
) : NewAttachmentModelFromVMMapper {

    /**
     * Built once with one ImageParams per given height, with 0 as the first argument and the
     * height as the second, and passed unchanged to every preview URL lookup. Example: heights
     * [100, 300] give two entries.
     */
    private val previewSizes: ArrayList<ImageParams> = previewHeights.mapTo(ArrayList()) {
        ImageParams(0, it)
    }

    override fun map(attachmentInfo: FileInfoViewModel): AttachmentModel {
        return AttachmentModelImpl(
            id = attachmentInfo.id(),
            title = attachmentInfo.title,
            extension = attachmentInfo.fileExtension.orEmpty(),
            type = attachmentInfo.fileType(),
            state = attachmentInfo.state(),
        )
    }

    /**
     * Keeps the item's position next to the mapped model; the index is converted with toInt before
     * it is stored.
     */
    fun mapToIndexedModel(
        indexedFileInfoViewModel: ItemWithIndex<FileInfoViewModel>
    ): IndexedValue<AttachmentModel> {
        return IndexedValue(
            index = indexedFileInfoViewModel.index.toInt(),
            value = map(indexedFileInfoViewModel.item)
        )
    }

    /**
     * An upload operation takes precedence: if one is attached, the preview, size, signature and
     * action data are not read.
     */
    private fun FileInfoViewModel.state(): AttachmentState {
        // Operation types are compared by enum ordinal. The return inside let leaves state() at
        // once, so Default is built only when there is no upload operation; each call seeds a
        // fresh MutableStateFlow.
        contentOperation
            ?.takeIf { operationInfo -> operationInfo.type == OperationType.UPLOAD.ordinal }
            ?.let { operationInfo ->
                return AttachmentState.Uploading(
                    localUri = localPath.canonicalUri(),
                    uploadState = MutableStateFlow(operationInfo.toUploadState())
                )
            }
        // An item is marked unavailable whenever its flags lack READ, even if other actions such
        // as DOWNLOAD are present.
        return AttachmentState.Default(
            previewMap = previewMap(),
            localUri = localPath.canonicalUri(),
            fileSize = size,
            lastModificationDateTime = modifyDate,
            isUnavailable = !actions.contains(AttachmentActionsFlags.READ),
            isEncrypted = isEncrypted,
            isMalware = isMalware,
            signingStatus = signingStatus(),
            allowedActions = allowedActions(),
            sharedLinkInfo = isLink,
        )
    }

    /**
     * Order matters: an item flagged both as knowledge and as folder is typed KNOWLEDGE. Only
     * items with neither flag fall back to the extension, where a null extension counts as empty.
     */
    private fun FileInfoViewModel.fileType(): FileUtil.FileType = when {
        isKnowledge -> FileUtil.FileType.KNOWLEDGE
        isFolder -> FileUtil.FileType.FOLDER
        else -> FileUtil.detectFileTypeByExtension(fileExtension.orEmpty())
    }

    /**
     * MY_SIGN always gives zero other signers. FOREIGN_SIGN and BOTH_SIGNS take signsCount, or 1
     * when it is null: FOREIGN_SIGN with 3 gives Signed(false, 3), and with null it gives
     * Signed(false, 1). There is no else branch, so a new SignStateEnum value needs a branch here.
     */
    private fun FileInfoViewModel.signingStatus(): SigningStatus = when (signState) {
        SignStateEnum.NO_SIGNS -> SigningStatus.NotSigned()
        SignStateEnum.MY_SIGN -> SigningStatus.Signed(
            isSignedByCurrentUser = true,
            otherSignersCount = 0
        )
        SignStateEnum.FOREIGN_SIGN -> SigningStatus.Signed(
            isSignedByCurrentUser = false,
            otherSignersCount = signsCount ?: 1
        )
        SignStateEnum.BOTH_SIGNS -> SigningStatus.Signed(
            isSignedByCurrentUser = true,
            otherSignersCount = signsCount ?: 1
        )
        SignStateEnum.NOT_VALID_SIGN -> SigningStatus.SignedInvalid()
        SignStateEnum.PREVIOUS_REDACTION_SIGN -> SigningStatus.SignedPreviousRedaction()
    }

    /**
     * Returns null when the item has no preview parameters, so Default then gets no preview map.
     */
    private fun FileInfoViewModel.previewMap(): Map<Int, String>? {
        return previewParams?.let { previewInfo ->
            AttachmentInternal.getPreviewUrls(previewInfo, null, previewSizes)
        }
    }

    /**
     * Each flag is tested on its own, so any combination can come out and an empty flag list
     * yields an empty set. mutableSetOf keeps insertion order, so iteration follows the order of
     * the checks below.
     */
    private fun FileInfoViewModel.allowedActions(): Set<AttachmentActionType> {
        return mutableSetOf<AttachmentActionType>().also { idenvironments ->
            if (isAllowedAction(AttachmentActionsFlags.VIEW_DETAILS)) {
                idenvironments += AttachmentActionType.ViewDetails
            }
            if (isAllowedAction(AttachmentActionsFlags.VIEW_LINK)) {
                idenvironments += AttachmentActionType.ViewLink
            }
            if (isAllowedAction(AttachmentActionsFlags.VIEW_REDACTIONS)) {
                idenvironments += AttachmentActionType.ViewRedactions
            }
            if (isAllowedAction(AttachmentActionsFlags.VIEW_ACCESS_RIGHTS)) {
                idenvironments += AttachmentActionType.ViewAccessRights
            }
            if (isAllowedAction(AttachmentActionsFlags.CHANGE_ACCESS_RIGHTS)) {
                idenvironments += AttachmentActionType.ChangeAccessRights
            }
            if (isAllowedAction(AttachmentActionsFlags.DISCUSS)) {
                idenvironments += AttachmentActionType.Discuss
            }
            if (isAllowedAction(AttachmentActionsFlags.OPEN)) {
                idenvironments += AttachmentActionType.Open
            }
            if (isAllowedAction(AttachmentActionsFlags.DOWNLOAD)) {
                idenvironments += AttachmentActionType.Download
            }
            if (isAllowedAction(AttachmentActionsFlags.SHARE)) {
                idenvironments += AttachmentActionType.Share
            }
            if (isAllowedAction(AttachmentActionsFlags.DOWNLOAD_PDF_WITH_STAMP)) {
                idenvironments += AttachmentActionType.DownloadPDFWithStamp
            }
            if (isAllowedAction(AttachmentActionsFlags.SIGN)) {
                idenvironments += AttachmentActionType.Sign
            }
            if (isAllowedAction(AttachmentActionsFlags.RENAME)) {
                idenvironments += AttachmentActionType.Rename
            }
            if (isAllowedAction(AttachmentActionsFlags.REMOVE)) {
                idenvironments += AttachmentActionType.Remove
            }
            if (isAllowedAction(AttachmentActionsFlags.MOVE)) {
                idenvironments += AttachmentActionType.Move
            }
        }
    }

    private fun FileInfoViewModel.isAllowedAction(action: AttachmentActionsFlags): Boolean {
        return actions.contains(action)
    }

    /**
     * Unlike the other helpers this one is internal. An empty disk id becomes null, so empty and
     * absent disk ids give equal AttachmentId values.
     */
    internal fun FileInfoViewModel.id(): AttachmentId {
        return AttachmentId(
            id = id,
            fileUuid = attachId,
            registryUuid = redId,
            diskUuid = sbisDiskId?.takeIf(String::isNotEmpty),
            catalogUuid = catalogId,
            redactionUuid = redactionId
        )
    }

    /**
     * A non-null error wins over any status: an EXECUTING operation that carries an error is
     * reported as Error with that error's message.
     */
    private fun ContentOperationInfo.toUploadState(): UploadState {
        val operationError = error
        return when {
            operationError != null -> UploadState.Error(errorMessage = operationError.message)
            // The six listed statuses map to InProcessing with the given progress, or 0 when it is
            // null; any other status value becomes Error with the localized unknown-error text.
            status == OperationState.IN_QUEUE.ordinal
                    || status == OperationState.EXECUTING.ordinal
                    || status == OperationState.COMPLETED.ordinal
                    || status == OperationState.FAILURE_RECOVERABLE.ordinal
                    || status == OperationState.CANCELED.ordinal
                    || status == OperationState.STOPPED.ordinal -> UploadState.InProcessing(
                progress = progress ?: 0
            )
            else -> UploadState.Error(errorMessage = resourceProvider.getString(R.string.common_unknown_error))
        }
    }
}
