package ru.gardetra.sbis.richtext.span.view.image

/**
 * Адрес файла для превью изображения.
 *
 * @property source путь файла, отображаемого при неудачной попытке загрузки изображения или null
 * @property isLocal указатель на то, что файл не был загружен на сервер и хранится только на устройстве пользователя
 */
internal data class ImagePreviewUrl(
    val source: String?,
    val isLocal: Boolean
)
