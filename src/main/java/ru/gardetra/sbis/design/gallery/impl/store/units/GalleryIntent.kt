package ru.gardetra.sbis.design.gallery.impl.store.units

import android.net.Uri
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology

/**
 * Действия пользователя для сущности "Галерея".
 */
internal sealed interface GalleryIntent {

    /**
     * Нажатие на кнопку "Открыть камеру".
     */
    data object OpenCamera : GalleryIntent

    /**
     * Нажатие на кнопку "Открыть галерею".
     */
    data object OpenMediaPicker : GalleryIntent

    /**
     * Реакция на чек разрешений на запись и чтение.
     *
     * @property isAllowed Статус разрешения.
     */
    data class OnCheckPermissionsResult(
        val isAllowed: Boolean
    ) : GalleryIntent

    /**
     * Запрос разрешений на запись и чтение.
     */
    data object RequireCheckPermissions : GalleryIntent

    /**
     * Сохранение снимка с камеры.
     */
    data object SnapshotTaken : GalleryIntent

    /**
     * Реакция на результат выбора фотографии/видео из галереи.
     * @property uris - ссылки на выбранные фото/видео
     */
    data class OnMediaPickerResult(val uris: List<Uri>) : GalleryIntent

    /**
     * @see GalleryIntent
     * @param barcodeValue значение отсканированного штрихкода
     * @param barcodeSymbology значение отсканированной символики штрихкода
     * @param filePath оригинальный путь к файлу со снимком
     */
    data class OnBarcodeReaderResult(
        val barcodeValue: String?,
        val barcodeSymbology: BarcodeSymbology?,
        val filePath: String?
    ) : GalleryIntent

    /**
     * Реакция на результат редактирования изображения в редакторе.
     * @property uri - ссылка на новый файл
     */
    data class OnCropImageResult(val uri: Uri) : GalleryIntent

}
