package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Источник превью вложения.
 *
 * @property uri ссылка на превью.
 * @property isLocal превью из локального файла.
 * @property size размер превью.
 */
@Parcelize
data class AttachmentPreviewSource(
    val uri: Uri,
    val isLocal: Boolean,
    val size: PreviewSize
) : Parcelable
