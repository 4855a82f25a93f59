package ru.gardetra.sbis.design.files_picker.decl.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.files_picker.decl.GalleryCameraType
import ru.gardetra.sbis.design.files_picker.decl.GalleryCompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.GallerySelectionMode

/**
 * Настройки экрана галереи.
 *
 * @property mode как показываются медиафайлы
 * @property selectionMode одиночный или множественный выбор
 * @property sizeInMBytesLimit наибольший размер файла, МБ; null - без ограничения
 * @property withFileFormats показывать ли форматы файлов
 * @property compressionStrategy сжатие изображений
 * @property cameraType что делает камера галереи
 * @property needOnlyImages только изображения (без видео)
 */
@Parcelize
data class GalleryConfig(
    val mode: GalleryMode = GalleryMode.ByAlbums(),
    val selectionMode: GallerySelectionMode = GallerySelectionMode.Multiple(),
    val sizeInMBytesLimit: Int? = null,
    val withFileFormats: Boolean = false,
    val compressionStrategy: GalleryCompressStrategy = GalleryCompressStrategy.Fixed(true),
    val cameraType: GalleryCameraType = GalleryCameraType.Default(),
    val needOnlyImages: Boolean = false
) : Parcelable
