/*
 * Routes WebView browser-chrome callbacks to handlers that are set from outside. JS alert and
 * confirm dialogs go to jsEventHandler when it is set, and otherwise fall back to the default
 * WebChromeClient behaviour. Window closing is passed on after the default handling, page titles
 * go to titleLoadedListener, and file-chooser requests go to showFilesChooserListener. The
 * handlers are plain mutable fields, so they can be replaced at any time, and release nulls all
 * three so that later callbacks do nothing or use the defaults.
 */
package ru.gardetra.sbis.design.webview.webclient

import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.gardetra.sbis.design.webview.file.ShowFilesChooserListener
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import timber.log.Timber

/**
 * СБИС Chrome клиент WebView.
 *
 * @property logger логгер
 */
internal class SbisWebViewChromeClient(private val logger: Timber.Tree) : WebChromeClient() {

    /**
     * Объект-обработчик js событий.
     */
    var jsEventHandler: JsEventHandler? = null

    /**
     * Подписчик на загрузку заголовка.
     */
    var titleLoadedListener: TitleLoadedListener? = null

    /**
     * Подписчик на открытие окна выбора файла.
     */
    var showFilesChooserListener: ShowFilesChooserListener? = null

    /**
     * Выполнение alert-диалога из js через обработчик событий
     */
    override fun onJsAlert(view: WebView?, url: String, message: String, result: JsResult): Boolean {
        // When a handler is set, its Boolean result is returned directly, so the handler alone
        // decides whether the dialog counts as handled.
        jsEventHandler?.let { return it.onJsAlert(url, message, result) }
        return super.onJsAlert(view, url, message, result)
    }

    /**
     * Выполнения закрытия страница из js через обработчик событий
     */
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        jsEventHandler?.onCloseWindow()
    }

    /**
     * Выполнения confirm-диалога
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        jsEventHandler?.let { return it.onJsConfirm(url, message, result) }
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        titleLoadedListener?.onTitleLoaded(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // A missing listener makes the chain yield null, so the block logs and returns false,
        // telling WebView the chooser was not shown; otherwise true hands filePathCallback over to
        // the listener.
        showFilesChooserListener
            ?.onShowFilesChooser(filePathCallback)
            ?: kotlin.run {
                logger.w("Cannot show files picker: ShowFilesChooserListener is not initialized")
                return false
            }
        return true
    }

    /**
     * Чистим клиент
     */
    fun release() {
        titleLoadedListener = null
        jsEventHandler = null
        showFilesChooserListener = null
    }
}
