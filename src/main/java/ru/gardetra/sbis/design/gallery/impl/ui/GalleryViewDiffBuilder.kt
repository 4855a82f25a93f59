package ru.gardetra.sbis.design.gallery.impl.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/** Рендерер модели [GalleryView], передающий её всем добавленным рендерерам. */
internal class GalleryViewDiffBuilder : ViewRenderer<GalleryView.Model> {

    /** Рендереры, получающие модель. */
    val binders = ArrayList<ViewRenderer<GalleryView.Model>>()

    /**
     * Forwards every model to all binders; each binder decides itself whether anything changed.
     */
    override fun render(model: GalleryView.Model) {
        binders.forEach { it.render(model) }
    }
}
