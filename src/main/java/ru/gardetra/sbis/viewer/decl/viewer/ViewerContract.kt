package ru.gardetra.sbis.viewer.decl.viewer

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams

/**
 * Контракт просмотровика для конкретных аргументов: создаёт его фрагмент и миниатюру.
 */
interface ViewerContract {

    /** Параметры миниатюры в ленте слайдера. */
    fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams

    /** Фрагмент просмотровика. */
    fun createViewer(): Fragment
}
