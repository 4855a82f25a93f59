package ru.gardetra.sbis.attachments.loading.decl.request

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel

/**
 * Запрос на загрузку файла.
 */
sealed interface DownloadRequest : Parcelable

/** Загрузка вложения [download] из [blObjectName], по [relativeUrl], если он известен. */
@Parcelize
data class DefaultDownloadRequest(
    val download: AttachmentDownloadModel,
    val blObjectName: String,
    val relativeUrl: String?
) : DownloadRequest

/** Загрузка оригинала вложения [download] по [relativeUrl]. */
@Parcelize
data class DownloadOriginalRequest(
    val download: AttachmentDownloadModel,
    val relativeUrl: String?
) : DownloadRequest

/** Загрузка вложения [download] из [blObjectName], сконвертированного в PDF. */
@Parcelize
data class DownloadAsPdfRequest(
    val download: AttachmentDownloadModel,
    val blObjectName: String
) : DownloadRequest

/** Загрузка файла [fileName] по [url] в папку [folder]. */
@Parcelize
data class DownloadByUrlRequest(
    val url: String,
    val fileName: String?,
    val folder: File
) : DownloadRequest
