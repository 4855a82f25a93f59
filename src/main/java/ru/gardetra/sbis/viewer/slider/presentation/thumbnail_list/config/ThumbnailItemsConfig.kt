package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import androidx.annotation.Px
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams

/**
 * Размеры миниатюр в списке.
 */
data class ThumbnailItemsConfig(
    @Px val itemSize: Int,
    @Px val itemCornerRadius: Int,
    val centralItemScaleFactor: Float,
    @Px val centralItemCornerRadius: Int,
    val thumbnailDisplayParams: ThumbnailDisplayParams
)
