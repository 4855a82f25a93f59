/*
 * Builds a WebChromeClient that logs every JavaScript console message through the plugin's log
 * tree, calls the given callback after each new page title is received, and lets an optional
 * callback decide new-window requests.
 */
package ru.gardetra.sbis.webviewer.utils

import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.webviewer.data.formatedMessage
import ru.gardetra.sbis.webviewer.data.logLevel

@JvmOverloads
fun createCustomWebChromeClient(onReceivedTitle: () -> Unit, onCreateWindow: ((Message?) -> Boolean)? = null): WebChromeClient =
    object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean =
            consoleMessage.run {
                WebViewerPlugin.webViewerTree.log(logLevel(), formatedMessage())
                // Returning true marks the console message as handled.
                true
            }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            onReceivedTitle()
        }

        // If no callback was passed, the default WebChromeClient handling decides; otherwise the
        // callback's result is returned.
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean =
            onCreateWindow?.invoke(resultMsg)
                ?: super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }
