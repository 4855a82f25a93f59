package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import ru.gardetra.sbis.design.files_picker.decl.GalleryCameraType
import ru.gardetra.sbis.design.files_picker.decl.GalleryCompressStrategy
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

/**
 * Конфигурация для picker'а.
 *
 * @param allowedOptions Доступные опции.
 * @param cameraType Тип камеры.
 * @param compressSettings Настройки компрессии.
 */
data class AttachmentPickerConfig(
    val allowedOptions: Set<MediaOption> = defaultAllowedAddOptions,
    val cameraType: GalleryCameraType = GalleryCameraType.Default(),
    val compressSettings: GalleryCompressStrategy = GalleryCompressStrategy.Cached(true, "AttachmentListGalleryCompressKey")
)
