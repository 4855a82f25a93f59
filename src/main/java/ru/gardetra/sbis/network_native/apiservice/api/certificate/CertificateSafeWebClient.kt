package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web клиент, который при ошибке сертификата спрашивает [certificateResolver]: продолжить загрузку
 * или отменить её.
 */
open class CertificateSafeWebClient(
    private val certificateResolver: SSLCertificateResolver
) : WebViewClient() {

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        if (certificateResolver.isTrusted(error)) handler.proceed() else handler.cancel()
    }
}
