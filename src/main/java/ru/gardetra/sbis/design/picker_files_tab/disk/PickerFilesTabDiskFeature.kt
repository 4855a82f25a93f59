package ru.gardetra.sbis.design.picker_files_tab.disk

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича диска для вкладки файлового пикера.
 */
interface PickerFilesTabDiskFeature : Feature {

    /**
     * Создать разделы диска во фрагменте вкладки [fragment] с настройками [tab].
     */
    fun createDiskSourceController(fragment: Fragment, tab: SbisFilesPickerTab.Files): PickerFilesTabDiskSourceController
}
