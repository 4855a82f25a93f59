package ru.gardetra.sbis.design.webview.view

import ru.gardetra.sbis.design.stubview.StubViewContent

/** Состояние WebView. */
internal sealed interface WebViewState {

    /** WebView отображает контент. */
    object Content : WebViewState

    /**
     * Загружается [SbisWebViewCompat].
     * @param showProgress признак необходимости отображения прогресса загрузки.
     */
    class LoadingPage(val showProgress: Boolean) : WebViewState

    /**
     * WebView не содержит контента.
     * @param stub модель для отображения заглушки.
     */
    class Empty(val stub: StubViewContent?) : WebViewState
}
