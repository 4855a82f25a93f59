package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.net.http.SslError

/**
 * Решает, можно ли доверять сертификату, который не прошёл проверку системы.
 */
interface SSLCertificateResolver {

    /**
     * @return true, если загрузку можно продолжить несмотря на [error].
     */
    fun isTrusted(error: SslError): Boolean
}
