package ru.gardetra.sbis.design.webview.view

import ru.gardetra.sbis.design.webview.file.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.ShowFilesChooserListener
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/**
 * Расширенное API для [SbisWebViewCompat].
 */
interface WebViewCompatApi : WebViewer {

    /**
     * Загрузить пустую страницу, предварительно остановив загрузку и очистив данные форм и историю.
     */
    fun loadBlankPage()

    /**
     * Произвести навигацию назад по истории страниц.
     *
     * @return true, если навигация была произведена, иначе false.
     */
    fun onBackPressed(): Boolean

    /**
     * Освобождает ресурсы и уничтожает WebView.
     *
     * Отключает колбеки [JsEventHandler], [DownloadRequestHandler],
     * [ShowFilesChooserListener], [WebViewRendererDeathListener].
     */
    fun onDestroy()

    /**
     * Установить обработчик отслеживания загрузок.
     *
     * @param handler обработчик.
     */
    fun setDownloadRequestHandler(handler: DownloadRequestHandler?)

    /**
     * Установить обработчик событий из js.
     *
     * @param jsEventHandler обработчик.
     */
    fun setJsEventHandler(jsEventHandler: JsEventHandler?)

    /**
     * Установить листенер на основе [SbisWebViewCompat.OnScrollListener] для отслеживания скролла WebView.
     *
     * @param listener слушатель события.
     */
    fun setOnScrollListener(listener: SbisWebViewCompat.OnScrollListener?)

    /**
     * Установить конфигурацию [WebSettings] и обработки запросов страниц.
     *
     * @param configuration конфигурация.
     */
    fun setPageConfiguration(configuration: WebViewPageConfiguration)

    /**
     * Установить листенер на основе [WebViewRendererDeathListener] для отслеживания падения рендер-процесса.
     *
     * @param onRendererDeathListener слушатель.
     */
    fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?)

    /**
     * Установить обработчик загрузки файлов из браузера.
     *
     * @param listener обработчик.
     */
    fun setShowFilesChooserListener(listener: ShowFilesChooserListener?)
}
