package ru.gardetra.sbis.design.webview.file

import android.view.View

/**
 * Композитный обработчик,
 * объединяющий несколько [DownloadRequestHandler] в цепочку.
 * 
 * При передачи [DownloadRequest] передает его последовательно каждому из обработчиков
 * пока один из них не сообщит об успешной обработке.
 * 
 * @property handlers набор обработчиков
 */
class CompositeDownloadRequestHandler(private vararg val handlers: DownloadRequestHandler?) :
    DownloadRequestHandler {

    /**
     * any stops at the first handler returning true, so order sets priority. Null handlers are
     * skipped, and an empty set gives false.
     */
    override fun downloadFile(host: View, request: DownloadRequest) =
        handlers.any { it?.downloadFile(host, request) == true }
}
