package ru.gardetra.sbis.design.picker_files_tab.disk

import ru.gardetra.sbis.design.files_picker.impl.ui.FilesPickerFolderView

/**
 * API мобильных папок диска, используемое в файловом picker'е.
 */
interface PickerFilesTabDiskFolderSource : PickerFilesTabDiskSource {

    /**
     * Представление папки диска.
     */
    val folderView: FilesPickerFolderView

    /**
     * Обработчик нажатия кнопки "Назад".
     *
     * @return флаг, был ли обработан callback.
     */
    fun onBackPressed(): Boolean

    /**
     * Установка обработчика отмены.
     *
     * @param listener обработчик отмены.
     */
    fun setOnCancelListener(listener: () -> Unit)
}
