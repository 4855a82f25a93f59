package ru.gardetra.sbis.design.files_picker.decl.gallery

import kotlinx.coroutines.flow.Flow

/**
 * Встраиваемая галерея: её события приходят владельцу в [events].
 */
interface GalleryComponent {

    /** События галереи. */
    val events: Flow<GalleryEvent>
}
