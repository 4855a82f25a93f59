package ru.gardetra.sbis.webviewer_decl

import android.content.Context
import android.webkit.WebResourceRequest
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Отвечает за обработку смена URL в WebView
 */
interface UrlLoadingInterceptor {
    /**
     * Дайте приложению управлять навигацией в представлении, вызывая
     * `loadUrl (String)`.
     * Обычные веб-ссылки должны проходить через этот обратный вызов,
     * но событие может быть вызвано для других вызовов загрузки, таких как JavaScript
     * перенаправления.
     *
     * @param context контекст, в котором должна быть вызвана функция.
     * @param view    представление для веб-содержимого.
     * @param request объект, который содержит сведения о запросе url.
     * @return `true`, если загрузка URL перехвачена.
     */
    fun shouldInterceptUrlLoading(context: Context, view: WebViewer, request: WebResourceRequest): Boolean
}
