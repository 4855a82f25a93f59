package ru.gardetra.sbis.design.files_picker.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик фич вкладок файлового пикера: модули регистрируют свои вкладки через него.
 */
interface SbisFilesPickerTabFeatureProvider : Feature {

    /**
     * Фича вкладки [tab] в [storeOwner], или null, если вкладка не этого поставщика.
     */
    fun createTabFeature(storeOwner: ViewModelStoreOwner, tab: SbisFilesPickerTab): SbisFilesPickerTabFeature<*>?
}
