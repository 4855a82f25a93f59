package ru.gardetra.sbis.design.files_picker.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика файлового пикера.
 */
interface SbisFilesPickerFactory : Feature {

    /**
     * Создать пикер, состояние которого живёт в [viewModelStoreOwner].
     */
    fun createSbisFilesPicker(viewModelStoreOwner: ViewModelStoreOwner): SbisFilesPicker
}
