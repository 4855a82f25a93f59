package ru.gardetra.sbis.design.gallery.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.gallery.impl.tab_feature.GalleryTabFeature

/**
 * Фабрика, создающая ViewModel для параметров [GalleryFragment].
 *
 * @property fragment фрагмент с конфигурацией для создания модели, если она не найдена у родителей.
 */
class GalleryTabFeatureFactory(
    private val fragment: GalleryFragment
) : ViewModelProvider.Factory {

    /**
     * Always builds a GalleryTabFeature whatever modelClass asks for, so it fits only requests for
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reading config here fails unless the fragment has its arguments.
        return GalleryTabFeature(
            tab = SbisFilesPickerTab.Gallery(
                selectionMode = fragment.config.selectionMode,
                maxFileSizeInMBytes = fragment.config.sizeInMBytesLimit,
                compressStrategy = fragment.config.compressionStrategy,
            )
        ) as T
    }
}
