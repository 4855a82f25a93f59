package ru.gardetra.sbis.design.webview.file

import android.view.View

/**
 * Интерфейс обработчика запроса на скачивание файла
 *
 * Обработчики выполняют скачивание файла.
 * Например, через системный механизм скачиваний или через диалог загрузки.
 * 
 * Для объединения нескольких обработчиков см. [CompositeDownloadRequestHandler].
 */
interface DownloadRequestHandler {
    /**
     * Запрос на скачивание файла по параметрам [request]
     *
     * Возвращает `true` если файл подтверждено скачивание.
     */
    fun downloadFile(host: View, request: DownloadRequest): Boolean
}
