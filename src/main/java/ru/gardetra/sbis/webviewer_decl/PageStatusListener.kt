package ru.gardetra.sbis.webviewer_decl

import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * Интерфейс обрабатывающий события жизненного цикла загрузки страницы в WebView
 */
interface PageStatusListener {
    /**
     * Обработка завершения загрузки страницы
     *
     * @param view    представление для веб-содержимого.
     * @param url     изначальный адрес запроса
     */
    fun onPageFinished(view: WebViewer, url: String) {}

    /**
     * Обработка старта загрузки страницы
     *
     * @param view    представление для веб-содержимого.
     * @param url     изначальный адрес запроса
     */
    fun onPageStarted(view: WebViewer, url: String) {}

    /**
     * Событие при ошибке загрузки страницы
     *
     * @param view    представление для веб-содержимого.
     * @param url     изначальный адрес запроса
     * @param errorType тип ошибки
     * @param errorMessage сообщение об ошибке
     */
    fun onReceivedError(view: WebViewer, url: String, errorType: WebViewErrorType, errorMessage: String) {}
}
