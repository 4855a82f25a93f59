package ru.gardetra.sbis.design.webview.util

/**
 * Обработчик события "смерти" (падения) процесса рендера WebView
 */
fun interface WebViewRendererDeathListener {

    /**
     * Вызывается, если процесс отрисовки отправил сигнал "смерти"
     */
    fun onWebViewRendererKilled()
}
