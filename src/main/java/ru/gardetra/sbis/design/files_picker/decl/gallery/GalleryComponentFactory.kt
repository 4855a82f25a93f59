package ru.gardetra.sbis.design.files_picker.decl.gallery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика встраиваемой галереи.
 */
interface GalleryComponentFactory : Feature {

    /** Галерея с настройками вкладки [gallery] во фрагменте [host]. */
    fun createGalleryComponent(gallery: SbisFilesPickerTab.Gallery, host: Fragment): GalleryComponent
}
