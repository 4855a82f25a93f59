/*
 * Pushes the model's camera stub visibility to the preview only on the first render or when the
 * value changes, and skips repeated identical values.
 */
package ru.gardetra.sbis.design.gallery.impl.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/** Рендерер, обновляющий видимость заполнителя превью камеры при изменении модели. */
internal class StubVisibilityRenderer(
    private val preview: GalleryCameraPreview,
) : ViewRenderer<GalleryView.Model> {

    /**
     * Null until the first render, so the first call always applies its value.
     */
    private var oldValue: Any? = null

    override fun render(model: GalleryView.Model) {
        val stubVisibility = model.cameraStubVisible
        val oldState = oldValue
        oldValue = stubVisibility
        if (oldState == null || stubVisibility != oldState) {
            preview.setStubVisibility(stubVisibility)
        }
    }
}
