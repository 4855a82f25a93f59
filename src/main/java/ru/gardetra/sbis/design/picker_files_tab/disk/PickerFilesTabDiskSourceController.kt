package ru.gardetra.sbis.design.picker_files_tab.disk

/**
 * Разделы диска для вкладки файлового пикера.
 */
interface PickerFilesTabDiskSourceController {

    /** Недавние файлы. */
    fun getRecentSource(): PickerFilesTabDiskSource

    /** Избранное. */
    fun getFavoritesSource(): PickerFilesTabDiskSource

    /** "Мой диск". */
    fun getMyDiskSource(): PickerFilesTabDiskFolderSource

    /** Диск компании. */
    fun getCompanyDiskSource(): PickerFilesTabDiskFolderSource

    /** Буфер. */
    fun getBufferSource(): PickerFilesTabDiskFolderSource

    /** Установка обработчика изменения доступности диска компании. */
    fun setOnCompanyDiskPermissionsListener(listener: (isAllowed: Boolean) -> Unit)
}
