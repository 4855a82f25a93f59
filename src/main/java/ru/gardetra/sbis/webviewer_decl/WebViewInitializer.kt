package ru.gardetra.sbis.webviewer_decl

import android.os.Parcelable
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Возможность инициализации WebView
 */
interface WebViewInitializer: Parcelable {

    /**
     * Общий метод для настройки [WebViewer]
     *
     * @param view - ссылка на [WebViewer] к которой привязываются листенеры
     * @param host - хостовые параметры предоставляемые [WebViewHost], к которым нужно привязать веб вью
     */
    fun setupWebView(view: WebViewer, host: WebViewHost)
}
