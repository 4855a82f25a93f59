/*
 * Applies one fixed set of WebView settings plus page-specific values from a
 * WebViewPageConfiguration. setup changes the wrapped WebSettings in place and returns that same
 * instance, using private helpers to derive the user agent, cache mode and zoom behavior.
 */
package ru.gardetra.sbis.design.webview.util

import android.webkit.WebSettings
import android.webkit.WebView
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.webviewer_decl.data.CacheMode
import ru.gardetra.sbis.webviewer_decl.data.RequestMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/**
 * Конфигуратор настроек вебвью.
 *
 * @param settings встроенный API для управления состоянием вебвью
 */
internal class WebSettingsConfiguration(private val settings: WebSettings) {

    /**
     * Adaptive mode switches overview loading and the wide viewport on or off together, so the
     * page is fitted to the screen width only when asked. Pinch zoom stays enabled while the
     * on-screen zoom buttons are hidden.
     */
    private fun configurePageZoom(webSettings: WebSettings, isAdaptiveMode: Boolean) {
        with(webSettings) {
            loadWithOverviewMode = isAdaptiveMode
            useWideViewPort = isAdaptiveMode
            builtInZoomControls = true
            displayZoomControls = false
            textZoom = WEB_VIEW_TEXT_ZOOM
        }
    }

    /**
     * A custom user agent always takes priority. Otherwise INTERNAL requests use the server user
     * agent if it is non-empty. Every other case gives null, which WebSettings treats as its
     * default agent.
     */
    private fun getUserAgent(configuration: WebViewPageConfiguration): String? =
        configuration.customUserAgent
            ?: if (configuration.requestMode == RequestMode.INTERNAL) Server.getUserAgent().takeIf(String::isNotEmpty) else null

    private fun CacheMode.toSettingsCacheMode() = when (this) {
        CacheMode.VALID_CACHE_ELSE_NETWORK -> WebSettings.LOAD_DEFAULT
        CacheMode.CACHE_ELSE_NETWORK -> WebSettings.LOAD_CACHE_ELSE_NETWORK
        CacheMode.NO_CACHE -> WebSettings.LOAD_NO_CACHE
        CacheMode.CACHE_ONLY -> WebSettings.LOAD_CACHE_ONLY
    }

    /**
     * Настроить настройки по шаблонной конфигурации.
     *
     * @param configuration обогащенный контекст который используется как шаблон для конфигурации
     *
     * @return сконфигурированный экземпляр настроек [WebSettings]
     */
    fun setup(configuration: WebViewPageConfiguration): WebSettings = settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        setRenderPriority(WebSettings.RenderPriority.HIGH)
        databaseEnabled = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        userAgentString = getUserAgent(configuration)
        javaScriptCanOpenWindowsAutomatically = true
        cacheMode = configuration.cacheMode.toSettingsCacheMode()
        allowFileAccess = true
        // This call is static and affects every WebView in the process, not only this one; it
        // follows the app's debug flag.
        WebView.setWebContentsDebuggingEnabled(AppConfig.isDebug())
        configurePageZoom(this, configuration.shouldUseAdaptiveMode)
    }
}
