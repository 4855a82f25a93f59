package ru.gardetra.sbis.login.common.utils.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject

/**
 * Клиент веб-страницы входа через внешний сервис: каждый переход страницы отдаёт [onRedirect],
 * и тот решает, перехвачен ли он (true) или страница открывается дальше (false).
 */
class AuthWebClient @Inject constructor() : WebViewClient() {

    /** Обработчик переходов страницы входа; без него страница открывается как есть. */
    var onRedirect: ((String) -> Boolean)? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        onRedirect?.invoke(request.url.toString()) ?: false
}
