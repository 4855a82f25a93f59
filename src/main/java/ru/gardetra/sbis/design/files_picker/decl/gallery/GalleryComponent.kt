package ru.gardetra.sbis.design.files_picker.decl.gallery

import kotlinx.coroutines.flow.Flow

/**
 * Встраиваемая галерея: её события приходят владельцу в [events].
 */
interface GalleryComponent {

    /** События галереи. */
    val events: Flow<GalleryEvent>

    /** Показать экран галереи с настройками [config] в контейнере [containerId] фрагмента-владельца. */
    fun show(config: GalleryConfig, containerId: Int)

    /** Закрыть показанный экран галереи; false, если он не показан. */
    fun close(): Boolean
}
