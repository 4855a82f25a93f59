package ru.gardetra.sbis.webviewer_decl.performance

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Прогрев движка WebView до открытия первой страницы.
 */
interface WebViewWarmupManager : Feature {

    fun warmup()
}
