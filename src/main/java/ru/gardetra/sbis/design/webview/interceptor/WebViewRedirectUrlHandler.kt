package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context
import android.webkit.WebResourceRequest

import androidx.core.util.Predicate

import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Обработчик перехода по url.
 * Проверяет URL с помощью предиката и, если он подходит, выполняет действие перехода.
 */
class WebViewRedirectUrlHandler(
    private val isUrlMatches: Predicate<String>,
    private val redirectAction: WebViewRedirectUrlHandleAction
) : UrlLoadingInterceptor {

    override fun shouldInterceptUrlLoading(
        context: Context,
        view: WebViewer,
        request: WebResourceRequest
    ): Boolean {
        return request.url.toString().let { url ->
            if (isUrlMatches.test(url)) {
                redirectAction.handleUrl(url, context, view)
            } else {
                // предикат url'а не сработал, не переходим
                false
            }
        }
    }
}
