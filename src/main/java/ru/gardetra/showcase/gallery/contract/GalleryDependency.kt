package ru.gardetra.showcase.gallery.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости галереи от других фич: фабрика просмотрщика фото, получаемая при каждом обращении.
 */
fun interface GalleryDependency {

    fun getViewerSliderIntentFactory(): ViewerSliderIntentFactory

    /** Интент слайдера просмотра фото по [args]. */
    fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent =
        getViewerSliderIntentFactory().createViewerSliderIntent(context, args)
}
