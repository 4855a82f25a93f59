package ru.gardetra.sbis.common_views.document.thumbnail

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * Миниатюра документа: иконка [placeholder], пока не загружено превью по [previewUri] (null - превью нет).
 */
data class DocumentThumbnailParams(
    val placeholder: Drawable,
    val previewUri: Uri? = null
) : ThumbnailParams
