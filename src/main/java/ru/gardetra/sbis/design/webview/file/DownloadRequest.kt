package ru.gardetra.sbis.design.webview.file

import ru.gardetra.sbis.design.webview.util.WebUrlUtil

/**
 * Описывает файл для загрузки
 * 
 * @property url URL для загрузки файла
 * @property fileName имя файла
 * @property mimeType тип для содержимого файла
 * @property contentLength размер в байтах для файла
 */
class DownloadRequest(
    val url: String,
    val fileName: String,
    val mimeType: String,
    val contentLength: Long
) {
    /**
     * Определяет файл как BLOB
     */
    val isBlob
        get() = WebUrlUtil.isBlobUrl(url)
}
