/*
 * Starts the asynchronous WebView provider load on warmup; repeated calls do little, because the
 * loader runs only once.
 */
package ru.gardetra.sbis.design.webview.performance

import ru.gardetra.sbis.webviewer_decl.performance.WebViewWarmupManager

/**
 * Прогрев системного Chrome перед открытием WebView
 */
internal class WebViewWarmupManagerImpl(private val chromeServiceLoader: ChromeServiceLoader) : WebViewWarmupManager {

    override fun warmup() {
        chromeServiceLoader.loadAsync()
    }
}
