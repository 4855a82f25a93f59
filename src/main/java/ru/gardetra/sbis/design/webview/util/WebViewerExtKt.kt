@file:JvmName("WebViewerExtKt")

package ru.gardetra.sbis.design.webview.util

import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * Выполнить действие, когда страница или редирект загружены, либо когда пришла ошибка.
 * @param this контроллер веб-вью.
 * @param action вызывается 1 раз, когда любое из событий начала загрузки, конца загрузки или ошибки.
 */
internal fun WebViewer.doOnAnyPageStatus(action: (url: String) -> Unit) {
    // The listener removes itself after the first start, finish or error event. Whichever arrives
    // first runs action, and later events are ignored.
    addPageStatusListener(object : PageStatusListener {
        override fun onPageFinished(view: WebViewer, url: String) {
            action(url)
            view.removePageStatusListener(this)
        }

        override fun onPageStarted(view: WebViewer, url: String) {
            action(url)
            view.removePageStatusListener(this)
        }

        override fun onReceivedError(view: WebViewer, url: String, errorType: WebViewErrorType, errorMessage: String) {
            action(url)
            view.removePageStatusListener(this)
        }
    })
}
