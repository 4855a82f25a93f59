package ru.gardetra.sbis.design.picker_files_tab.store.units

import android.net.Uri
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Намерения пользователя на вкладке файлового пикера.
 */
internal sealed interface PickerFilesTabIntent {

    /** Открыть галерею. */
    data object OpenGallery : PickerFilesTabIntent

    /** Открыть хранилище устройства. */
    data object OpenStorage : PickerFilesTabIntent

    /** В хранилище выбраны файлы [uris]. */
    data class SelectStorageFiles(val uris: List<Uri>) : PickerFilesTabIntent

    /** На диске выбраны документы [selectedFiles]. */
    data class UpdateDiskSelectedFiles(val selectedFiles: List<SbisPickedItem.DiskDocument>) : PickerFilesTabIntent

    /** Изменилась доступность диска компании. */
    data class UpdateCompanyDiskPermissions(val isAllowed: Boolean) : PickerFilesTabIntent

    /** Закрыть раздел диска. */
    data object CloseDisk : PickerFilesTabIntent

    /** Открыть "Мой диск". */
    data object OpenMyDisk : PickerFilesTabIntent

    /** Открыть диск компании. */
    data object OpenCompanyDisk : PickerFilesTabIntent

    /** Открыть буфер. */
    data object OpenBuffer : PickerFilesTabIntent
}
