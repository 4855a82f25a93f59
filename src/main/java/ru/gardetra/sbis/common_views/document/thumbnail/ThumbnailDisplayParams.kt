package ru.gardetra.sbis.common_views.document.thumbnail

import androidx.annotation.Px

/**
 * Размеры миниатюры: всей миниатюры [totalSize] и иконки-заглушки в ней [placeholderSize], px.
 */
data class ThumbnailDisplayParams(
    @Px val placeholderSize: Int,
    @Px val totalSize: Int
)
