package ru.gardetra.showcase.gallery.contract.internal

import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Навигация экрана галереи.
 */
interface GalleryRouter {

    /** Закрыть экран. */
    fun back()

    /** Открыть альбом по [params]. */
    fun toAlbumDetails(params: GalleryParams)

    /** Открыть просмотр фото по [args]. */
    fun toViewerSlider(args: ViewerSliderArgs)
}
