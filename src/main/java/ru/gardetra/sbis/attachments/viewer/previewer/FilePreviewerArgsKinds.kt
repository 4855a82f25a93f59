/*
 * Declares the Parcelable argument types for the attachment viewer pages; @Parcelize writes each
 * data class's constructor properties into the fragment arguments. File-based kinds extend
 * FilePreviewerArgs and expose their own attachmentId, fileType and fileNameWithExtension through
 * id, type and attachmentFileName getters. AdaptiveAttachmentViewerArgs adds document-viewing
 * fields shared by the formalized-document and print-form kinds. Factory fields marked @RawValue
 * are written with Parcel.writeValue instead of Parcelable-typed code, so the object must be one
 * that Parcel can write at runtime.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory

/**
 * Аргументы превью обычного файла.
 */
@Parcelize
data class RegularFilePreviewerArgs(
    val attachmentId: AttachmentId,
    val fileType: FileUtil.FileType,
    val fileNameWithExtension: String,
    override val previewSources: List<AttachmentPreviewSource>
) : FilePreviewerArgs() {
    /**
     * These getters have no backing field, so only the constructor properties go into the parcel
     * and into data-class equality.
     */
    override val id: AttachmentId get() = attachmentId
    override val type: FileUtil.FileType get() = fileType
    override val attachmentFileName: String get() = fileNameWithExtension
}

/**
 * Аргументы превью инструкции с кнопкой из [instructionButtonFragmentFactory].
 */
@Parcelize
data class InstructionPreviewerArgs(
    val attachmentId: AttachmentId,
    val fileType: FileUtil.FileType,
    val fileNameWithExtension: String,
    override val previewSources: List<AttachmentPreviewSource>,
    val instructionButtonFragmentFactory: InstructionButtonFragmentFactory
) : FilePreviewerArgs() {
    /**
     * Same mapping as in RegularFilePreviewerArgs; the instruction button factory is a constructor
     * property, so it is parcelled and counts in equals.
     */
    override val id: AttachmentId get() = attachmentId
    override val type: FileUtil.FileType get() = fileType
    override val attachmentFileName: String get() = fileNameWithExtension
}

/**
 * Аргументы превью видео; [isAllowOpenWithNativePlayer] разрешает открытие нативным плеером.
 */
@Parcelize
data class VideoPreviewerArgs(
    val attachmentId: AttachmentId,
    val isAllowOpenWithNativePlayer: Boolean,
    val previewSources: List<AttachmentPreviewSource>
) : AttachmentPreviewerArgs()

/**
 * Аргументы превью зашифрованного файла.
 */
@Parcelize
data class EncryptedFilePreviewerArgs(
    val blObjectName: String,
    val attachmentId: AttachmentId,
    val title: String,
    val fileName: String,
    val encryptionType: EncryptionType,
    val type: FileUtil.FileType
) : AttachmentPreviewerArgs()

/**
 * Аргументы превью папки.
 */
@Parcelize
data class FolderPreviewerArgs(
    val blObjectName: String,
    val attachmentId: AttachmentId,
    val title: String,
    val allowedActionResolver: AllowedActionResolver,
    val isSbisDiskArchive: Boolean
) : AttachmentPreviewerArgs()

/**
 * Аргументы просмотра в SabyDoc фрагментом фабрики [fragmentFactory].
 */
@Parcelize
data class SabyDocViewerHostArgs(
    val fragmentFactory: @RawValue SabyDocViewerFragmentFactory,
    val args: SabyDocViewerArgs
) : AttachmentPreviewerArgs()

/**
 * Аргументы просмотра PDF (или документа, скачиваемого как PDF) фрагментом фабрики [pdfFragmentFactory].
 */
@Parcelize
data class PdfViewerHostArgs(
    val pdfFragmentFactory: @RawValue PdfViewerFragmentFactory,
    val localUri: String?,
    val attachmentId: AttachmentId,
    val fileType: FileUtil.FileType,
    val title: String,
    val blObjectName: String,
    val fileNameWithExt: String,
    val originalUrl: String?,
    val isFormalized: Boolean,
    val docType: String?,
    val docSubType: String?,
    val formatVersion: String?,
    val formatSubVersion: String?
) : AttachmentPreviewerArgs()

/**
 * Аргументы адаптивного просмотра документа.
 */
abstract class AdaptiveAttachmentViewerArgs : FilePreviewerArgs() {
    /**
     * Abstract here, so each adaptive kind must declare it as a constructor override for it to be
     * parcelled.
     */
    abstract val blObjectName: String
    /**
     * Nullable, so an adaptive kind may carry no view URL; code that reads it must handle null.
     */
    abstract val viewUrl: String?
    abstract val pdfViewerFragmentFactory: PdfViewerFragmentFactory?
    abstract val fileName: String
    /**
     * Nullable like viewUrl; the shown kinds pass it through without defaulting it.
     */
    abstract val originalUrl: String?
    abstract val isFormalized: Boolean
    /**
     * docType, docSubType and the format fields are nullable here, but AdaptivePrintFormViewerArgs
     * narrows docSubType to a non-null String, which Kotlin allows for a val override.
     */
    abstract val docType: String?
    abstract val docSubType: String?
    abstract val docIdentifier: String
    /**
     * formatVersion and formatSubVersion are independent nullable values; the base class imposes
     * no rule linking them.
     */
    abstract val formatVersion: String?
    abstract val formatSubVersion: String?
}

/**
 * Аргументы адаптивного просмотра формализованного документа.
 */
@Parcelize
data class FedViewerArgs(
    val attachmentId: AttachmentId,
    val fileType: FileUtil.FileType,
    val fileNameWithExtension: String,
    override val previewSources: List<AttachmentPreviewSource>,
    override val blObjectName: String,
    override val viewUrl: String?,
    override val pdfViewerFragmentFactory: @RawValue PdfViewerFragmentFactory?,
    override val fileName: String,
    override val originalUrl: String?,
    override val isFormalized: Boolean,
    override val docType: String?,
    override val docSubType: String?,
    override val docIdentifier: String,
    override val formatVersion: String?,
    override val formatSubVersion: String?
) : AdaptiveAttachmentViewerArgs() {
    /**
     * Maps the constructor properties onto the FilePreviewerArgs contract without storing them a
     * second time.
     */
    override val id: AttachmentId get() = attachmentId
    override val type: FileUtil.FileType get() = fileType
    override val attachmentFileName: String get() = fileNameWithExtension
}

/**
 * Аргументы адаптивного просмотра печатной формы.
 */
@Parcelize
data class AdaptivePrintFormViewerArgs(
    override val docSubType: String,
    val attachmentId: AttachmentId,
    val fileType: FileUtil.FileType,
    val fileNameWithExtension: String,
    override val previewSources: List<AttachmentPreviewSource>,
    override val blObjectName: String,
    override val viewUrl: String?,
    override val pdfViewerFragmentFactory: @RawValue PdfViewerFragmentFactory?,
    override val fileName: String,
    override val originalUrl: String?,
    override val isFormalized: Boolean,
    override val docType: String?,
    override val docIdentifier: String,
    override val formatVersion: String?,
    override val formatSubVersion: String?
) : AdaptiveAttachmentViewerArgs() {
    /**
     * Same mapping as in FedViewerArgs; docSubType leads the constructor here and cannot be null.
     */
    override val id: AttachmentId get() = attachmentId
    override val type: FileUtil.FileType get() = fileType
    override val attachmentFileName: String get() = fileNameWithExtension
}
