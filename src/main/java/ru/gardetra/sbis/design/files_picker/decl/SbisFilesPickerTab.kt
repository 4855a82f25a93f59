package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Декларация вкладки файлового пикера. Модули могут объявлять свои вкладки, наследуя этот класс.
 */
abstract class SbisFilesPickerTab : Parcelable {

    /**
     * Вкладка галереи.
     *
     * @property selectionMode режим выбора.
     * @property cameraType камера, открываемая из галереи.
     * @property maxFileSizeInMBytes ограничение размера файла в мегабайтах, null - без ограничения.
     * @property compressStrategy сжатие выбранных изображений.
     */
    @Parcelize
    data class Gallery(
        val selectionMode: GallerySelectionMode = GallerySelectionMode.Multiple(),
        val cameraType: GalleryCameraType = GalleryCameraType.Default(),
        val maxFileSizeInMBytes: Int? = null,
        val compressStrategy: GalleryCompressStrategy = GalleryCompressStrategy.Fixed(true)
    ) : SbisFilesPickerTab()

    /**
     * Вкладка файлов устройства и диска.
     *
     * @property filesSelectionLimit сколько файлов можно выбрать.
     * @property fileSizeInMBytesLimit ограничение размера файла в мегабайтах, null - без ограничения.
     * @property cropParams обрезка изображения при выборе одного файла.
     * @property isGalleryEnabled можно ли выбрать файлы из галереи, иначе сразу открывается хранилище.
     * @property isDiskBrowserVisible показывать ли диск.
     * @property isDiskBrowserEditable можно ли редактировать диск.
     * @property isClipboardVisible показывать ли буфер обмена.
     * @property isSelectFolderButtonVisible показывать ли кнопку выбора папки.
     * @property isDiskFilterButtonsVisible показывать ли кнопки фильтра диска.
     */
    @Parcelize
    data class Files(
        val filesSelectionLimit: Int = DEFAULT_FILES_SELECTION_LIMIT,
        val fileSizeInMBytesLimit: Int? = null,
        val cropParams: CropParams? = null,
        val isGalleryEnabled: Boolean = true,
        val isDiskBrowserVisible: Boolean = false,
        val isDiskBrowserEditable: Boolean = false,
        val isClipboardVisible: Boolean = false,
        val isSelectFolderButtonVisible: Boolean = false,
        val isDiskFilterButtonsVisible: Boolean = false
    ) : SbisFilesPickerTab()

    /**
     * Вкладка сканера документов.
     */
    @Parcelize
    class Scanner : SbisFilesPickerTab() {
        override fun equals(other: Any?): Boolean = other is Scanner
        override fun hashCode(): Int = javaClass.hashCode()
    }

    private companion object {
        const val DEFAULT_FILES_SELECTION_LIMIT = 25
    }
}
