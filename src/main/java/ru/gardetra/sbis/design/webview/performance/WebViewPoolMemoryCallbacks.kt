/*
 * Empties the WebView pool when the system reports the running-low, running-critical, moderate or
 * complete trim levels. Other trim levels, configuration changes and onLowMemory are ignored.
 */
package ru.gardetra.sbis.design.webview.performance

import android.content.ComponentCallbacks2
import android.content.res.Configuration

internal class WebViewPoolMemoryCallbacks(private val pool: WebViewPool) : ComponentCallbacks2 {

    override fun onTrimMemory(level: Int) {
        val flushPool = when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL,
            ComponentCallbacks2.TRIM_MEMORY_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE,
            -> true
            else -> false
        }
        if (flushPool) {
            flushViewPool()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() = Unit

    private fun flushViewPool() {
        with(pool) {
            // Calls take poolSize times, with poolSize read when the loop starts, and destroys
            // each view it gets; a null from take is skipped.
            for (i in 0 until poolSize) {
                take()?.onDestroy()
            }
        }
    }
}
