package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item

import androidx.annotation.Px
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams

/**
 * Миниатюра в списке миниатюр слайдера.
 *
 * @property id идентификатор просмотровика
 * @property size размер миниатюры
 * @property cornerRadiusInPx скругление углов
 * @property thumbnailParams что показывает миниатюра
 */
class ThumbnailListItem(
    val id: String,
    @Px val size: Int,
    @Px var cornerRadiusInPx: Int,
    var thumbnailParams: ThumbnailParams
) {
    /** Увеличение миниатюры (центральная крупнее остальных). */
    var scaleFactor: Float = 1.0f
}
