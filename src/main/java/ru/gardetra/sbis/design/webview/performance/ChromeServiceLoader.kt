/*
 * Warms up the WebView provider in the background by asking WebViewGlueCommunicator for its class
 * loader. It does this once per loader instance, wraps the call in a trace section, and logs any
 * failure instead of throwing it.
 */
package ru.gardetra.sbis.design.webview.performance

import android.annotation.SuppressLint

import androidx.tracing.Trace
import androidx.webkit.internal.WebViewGlueCommunicator

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

internal class ChromeServiceLoader(private val logger: Timber.Tree) {

    private val loaded = AtomicBoolean()

    @SuppressLint("RestrictedApi")
    private fun forceLoad() {
        Trace.beginSection("SbisWebView#ChromeServiceLoader#forceLoad")
        try {
            WebViewGlueCommunicator.getWebViewClassLoader()
        } catch (e: Exception) {
            logger.e(e)
        } finally {
            Trace.endSection()
        }
    }

    /**
     *  Асинхронно и однократно загружаем сервис WebView через WebViewGlueCommunicator.getWebViewClassLoader()
     */
    fun loadAsync() {
        // The flag is set before the launch and never reset, so concurrent or repeated calls start
        // at most one load, and a failed load is not retried.
        if (loaded.compareAndSet(false, true)) {
            CoroutineScope(Dispatchers.IO).launch {
                forceLoad()
            }
        }
    }
}
