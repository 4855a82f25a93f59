package ru.gardetra.sbis.richtext.span.view.image

/**
 * Атрибуты изображения из rich text.
 *
 * @property uuid идентификатор файла изображения
 * @property width ширина изображения
 * @property height высота изображения
 * @property previewUrl адрес превью
 * @property isLocalPreview превью хранится только на устройстве
 */
class ImageAttributesVM(
    val uuid: String?,
    val width: Int,
    val height: Int,
    val previewUrl: String?,
    val isLocalPreview: Boolean
) {
    internal constructor(uuid: String?, width: Int, height: Int, preview: ImagePreviewUrl) :
        this(uuid, width, height, preview.source, preview.isLocal)
}
