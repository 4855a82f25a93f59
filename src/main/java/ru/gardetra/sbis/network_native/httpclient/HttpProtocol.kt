package ru.gardetra.sbis.network_native.httpclient

/**
 * Протокол запросов к серверу.
 *
 * @property protocolName схема адреса.
 */
enum class HttpProtocol(val protocolName: String) {
    HTTP("http"),
    HTTPS("https")
}
