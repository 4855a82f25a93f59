/*
 * Converts a FileInfoViewModel into a MessageAttachment that a message cloud can show.
 * asMessageAttachment chooses the file type and builds the title with its extension. It collects
 * the flags through flags(), gets preview URLs through getPreviewUrls() and maps the content
 * operation to an upload state. flags() and getPreviewUrls() are public and can also be called on
 * their own. getPreviewUrls needs a Context to find the default preview sizes.
 */
@file:JvmName("FileInfoExtensionsKt")

package ru.gardetra.sbis.design.message_view.utils

import android.content.Context
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isDeleted
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.isSignedByOthers
import ru.gardetra.sbis.attachments.decl.isSignedPreviousRedaction
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.ACCESS_DENIED
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.DELETED
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.ENCRYPTED
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.MALWARE
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.SIGNED_BY_ME
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.SIGNED_BY_OTHERS
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.SIGNED_PREVIOUS_REDACTION
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.diskmobile.generated.OperationState

/**
 * Преобразовать обработанные с помощью правил прикладной логики данные о файле
 * в данные вложения, пригодные для отображения на UI.
 */
internal fun FileInfoViewModel.asMessageAttachment(context: Context): MessageAttachment {
    // Folders are recognised by isFolder, not by name, so a folder whose name ends in ".pdf" is
    // still FOLDER; any other file is typed from fullName.
    val fileType = when {
        this.isFolder -> FileUtil.FileType.FOLDER
        else -> FileUtil.detectFileType(fullName)
    }
    // Arguments are positional up to the preview map. A missing signsCount, size or image width or
    // height becomes 0, and folders get an empty preview map without any URL lookup.
    return MessageAttachmentImpl(
        oldAttachmentId,
        fileType,
        getTitleWithExtension(this),
        this.fullName,
        this.flags(),
        this.signsCount ?: 0,
        this.canonicalLocalUri,
        previewUrls = if (this.isFolder) emptyMap() else getPreviewUrls(this, context),
        size = this.size ?: 0,
        width = this.imageParams?.width ?: 0,
        height = this.imageParams?.height ?: 0,
        uploadState = this.contentOperation?.run {
            // status is compared with the ordinal of FAILURE_FATAL, so it is an Int code. Every
            // other status is shown as in progress, with a missing progress treated as 0. A null
            // contentOperation gives InProcessing(100).
            when (status) {
                // If there is no error, or the error has no message, the localized unknown-error
                // string is used instead.
                OperationState.FAILURE_FATAL.ordinal -> UploadState.Error(
                    errorMessage = error?.message ?: context.getString(R.string.common_unknown_error)
                )
                else -> UploadState.InProcessing(
                    progress = progress ?: 0
                )
            }
        } ?: UploadState.InProcessing(100) // Operation уже завершена это значит что вложение загружено на сервер
    )
}

/**
 * Сформировать набор флагов из полей [FileInfoViewModel], за исключением указанных в параметре [ignoredFlags].
 */
fun FileInfoViewModel.flags(
    ignoredFlags: Set<AttachmentFlag> = emptySet()
): Set<AttachmentFlag> {
    // The set starts empty, and each true property adds exactly one flag, so the order of the
    // checks does not affect the result.
    val attachmentFlags = EnumSet.noneOf(AttachmentFlag::class.java)

    if (this.isAccessDenied) attachmentFlags.add(ACCESS_DENIED)
    if (this.isMalware) attachmentFlags.add(MALWARE)
    if (this.isEncrypted) attachmentFlags.add(ENCRYPTED)
    if (this.isSignedByOthers) attachmentFlags.add(SIGNED_BY_OTHERS)
    if (this.isSignedByMe) attachmentFlags.add(SIGNED_BY_ME)
    if (this.isSignedPreviousRedaction) attachmentFlags.add(SIGNED_PREVIOUS_REDACTION)
    if (this.isDeleted) attachmentFlags.add(DELETED)

    // Ignored flags are removed after all flags are collected. For example, a deleted and
    // encrypted file with ignoredFlags = {DELETED} gives {ENCRYPTED}.
    attachmentFlags.removeAll(ignoredFlags)

    return attachmentFlags
}

/**
 * Получить ссылки на превью файла для размеров по умолчанию.
 */
fun getPreviewUrls(
    fileInfoViewModel: FileInfoViewModel,
    context: Context,
): Map<Int, String> {
    // Only the heights of the default sizes are kept; each one becomes an ImageParams with width 0
    // and that height.
    val sizes = AttachmentPreviewSourcesFactory.createDefaultSizes(context)
        .map { it.height }
        .mapTo(ArrayList()) {
            ImageParams(
                width = 0,
                height = it
            )
        }
    // Without previewParams the result is an empty map rather than null. The second argument to
    // AttachmentInternal.getPreviewUrls is always null here.
    return fileInfoViewModel.previewParams
        ?.let { AttachmentInternal.getPreviewUrls(it, null, sizes) }
        ?: emptyMap()
}

private fun getTitleWithExtension(fileInfoViewModel: FileInfoViewModel): String {
    val extension: String? = fileInfoViewModel.fileExtension
    // For example, title "report" with extension "pdf" gives "report.pdf", and a null extension
    // leaves just "report".
    return if (extension != null) "${fileInfoViewModel.title}.$extension" else fileInfoViewModel.title
}
