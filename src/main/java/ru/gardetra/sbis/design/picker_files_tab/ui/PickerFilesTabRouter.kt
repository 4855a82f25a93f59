package ru.gardetra.sbis.design.picker_files_tab.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryComponent
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig
import ru.gardetra.sbis.design.picker_files_tab.R
import timber.log.Timber
import ru.gardetra.sbis.design.files_picker.R as RFilesPicker

/**
 * Навигация вкладки файлового пикера.
 *
 * @property galleryComponent встраиваемая галерея, null - галерея недоступна.
 * @property galleryContainerId контейнер экрана галереи.
 * @property storageResultLauncher запуск выбора файлов в хранилище устройства.
 */
internal class PickerFilesTabRouter(
    private val galleryComponent: GalleryComponent?,
    private val galleryContainerId: Int,
    private val storageResultLauncher: ActivityResultLauncher<Intent>
) {

    /** Показать экран галереи. */
    fun showGalleryScreen(galleryConfig: GalleryConfig) {
        galleryComponent?.show(galleryConfig, galleryContainerId)
    }

    /** Закрыть экран галереи. */
    fun closeGallery() {
        galleryComponent?.close()
    }

    /** Открыть хранилище устройства; [isMultiply] - можно выбрать несколько файлов. */
    fun showStorageScreen(fragment: Fragment, isMultiply: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiply)
        try {
            storageResultLauncher.launch(intent)
        } catch (exception: ActivityNotFoundException) {
            Timber.w(exception)
            Toast.makeText(fragment.requireContext(), R.string.picker_files_tab_launch_storage_error, Toast.LENGTH_SHORT).show()
        }
    }

    /** Сообщить, что выбрано больше [limit] файлов. */
    fun showSelectionLimitMessage(fragment: Fragment, limit: Int) {
        val context = fragment.requireContext()
        val message = context.resources.getQuantityString(RFilesPicker.plurals.files_picker_selection_limit_message, limit, limit)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Назад: закрыть галерею, если она показана. */
    fun navigateBack(): Boolean = galleryComponent?.close() ?: false
}
