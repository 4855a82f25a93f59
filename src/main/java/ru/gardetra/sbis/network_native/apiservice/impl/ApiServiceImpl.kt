/*
 * Stores the address passed to setBaseUrl, and gives web clients a resolver whose isTrusted
 * returns false for any error.
 */
package ru.gardetra.sbis.network_native.apiservice.impl

import android.net.http.SslError
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService

/**
 * Сервис API: хранит базовый адрес запросов. Сертификатам, которые не приняла система, не доверяет.
 */
internal class ApiServiceImpl : ApiService {

    /**
     * Volatile, so an address set on one thread is seen on others; it stays empty until setBaseUrl
     * runs.
     */
    @Volatile
    var baseUrl: String = ""
        private set

    override val certificateResolver: SSLCertificateResolver = object : SSLCertificateResolver {
        override fun isTrusted(error: SslError): Boolean = false
    }

    override fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }
}
