/*
 * Parcelable arguments for a URL-based file previewer, in two forms. One form carries the business
 * object name, an optional local path and relative URL, and document format fields. The other
 * carries a ready url. The sealed parent fixes the four FilePreviewerArgs properties, so holders
 * of a UrlViewerArgs can read id, type, file name and preview sources without knowing the form.
 * They can branch on the form with an exhaustive when.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.common.util.FileUtil

@Parcelize
sealed class UrlViewerArgs(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val attachmentFileName: String,
    override val previewSources: List<AttachmentPreviewSource>,
) : FilePreviewerArgs() {

    /**
     * Repeats the four shared properties as constructor overrides so that parcelize and data-class
     * equality include them. The nullable fields may be absent, and isFormalized marks whether the
     * format fields apply.
     */
    @Parcelize
    data class WithDownload(
        override val id: AttachmentId,
        override val type: FileUtil.FileType,
        override val attachmentFileName: String,
        override val previewSources: List<AttachmentPreviewSource>,
        val blObjectName: String,
        val localPath: String?,
        val isFormalized: Boolean,
        val docType: String?,
        val docSubType: String?,
        val formatVersion: String?,
        val formatSubVersion: String?,
        val relativeUrl: String?
    ) : UrlViewerArgs(
        id = id,
        type = type,
        attachmentFileName = attachmentFileName,
        previewSources = previewSources
    )

    /**
     * Beyond the shared properties, this form carries only a non-null url.
     */
    @Parcelize
    data class WithoutDownload(
        override val id: AttachmentId,
        override val type: FileUtil.FileType,
        override val attachmentFileName: String,
        override val previewSources: List<AttachmentPreviewSource>,
        val url: String
    ) : UrlViewerArgs(
        id = id,
        type = type,
        attachmentFileName = attachmentFileName,
        previewSources = previewSources
    )

}
