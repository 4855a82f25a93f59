package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context
import android.webkit.WebResourceRequest

import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Композитный интерсептор загрузки url.
 * Перестает выполняться, как только хотя бы один из интерсепторов
 * вернул true, указав тем самым, что переход был выполнен
 */
class CompositeUrlLoadingInterceptor(
    vararg interceptors: UrlLoadingInterceptor
) : UrlLoadingInterceptor {

    private val interceptors = interceptors

    override fun shouldInterceptUrlLoading(
        context: Context,
        view: WebViewer,
        request: WebResourceRequest
    ): Boolean {
        return interceptors.any {
            it.shouldInterceptUrlLoading(context, view, request)
        }
    }
}
