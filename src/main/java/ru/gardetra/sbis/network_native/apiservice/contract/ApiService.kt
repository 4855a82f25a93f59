package ru.gardetra.sbis.network_native.apiservice.contract

import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис запросов к API облака.
 */
interface ApiService {

    /**
     * Проверка сертификатов сервера для web-клиентов.
     */
    val certificateResolver: SSLCertificateResolver

    /**
     * Установить базовый адрес запросов, например "https://host/".
     */
    fun setBaseUrl(baseUrl: String)

    /**
     * Поставщик [ApiService].
     */
    interface Provider : Feature {

        fun apiService(): ApiService
    }
}
