package ru.gardetra.sbis.design.picker_files_tab.disk

import android.view.View
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Раздел диска, встраиваемый во вкладку файлового пикера.
 */
interface PickerFilesTabDiskSource {

    /**
     * Представление выбора файлов раздела.
     */
    val pickerView: View

    /**
     * Установка обработчика изменения выбранных документов.
     */
    fun setOnSelectionChangedListener(listener: (List<SbisPickedItem.DiskDocument>) -> Unit)
}
