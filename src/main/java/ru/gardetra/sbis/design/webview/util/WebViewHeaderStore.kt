package ru.gardetra.sbis.design.webview.util

import ru.gardetra.sbis.design.webview.contract.AuthTokenProvider
import timber.log.Timber

/**
 * Хранилище хедеров для веб вью.
 * Позволяет задавать хедеры, которые автоматически добавляются в каждый запрос
 *
 * @param authTokenProvider для получения токена авторизации для внутренних запросов
 * @param logger           объект для логирования
 *
 *
 * @see WebViewHeaderStore.addAuthTokenHeader
 * @see WebViewHeaderStore.addHeader
 *
 * @see WebViewHeaderStore.removeAuthTokenHeader
 * @see WebViewHeaderStore.removeHeader
 *
 * @see WebViewHeaderStore.clear
 *
 * @see WebViewHeaderStore.headers
 *
 * @property headers хедеры
 */
internal class WebViewHeaderStore(
    private val authTokenProvider: AuthTokenProvider,
    private val logger: Timber.Tree
) {

    /**
     * Карта хедеров.
     */
    private val _httpHeaders: MutableMap<String, String> = mutableMapOf()

    /**
     * Добавить хедер для токен текущей сессии
     */
    fun addAuthTokenHeader() {
        // When no token is available, only a warning is logged, and any token header added earlier
        // stays in place.
        val token = authTokenProvider.getToken()
        if (token == null) {
            logger.w("Cannot get user authorization token")
        } else {
            addHeader(HEADER_SBIS_ACCESS_TOKEN, token)
        }
    }

    /**
     * Добавить хедер
     *
     * @param name имя хэддера
     * @param value значение хедера
     */
    fun addHeader(name: String, value: String) {
        // An existing value under the same name is overwritten. Names are compared
        // case-sensitively.
        _httpHeaders[name] = value
    }

    /**
     * Очистить хедер
     */
    fun clear() {
        _httpHeaders.clear()
    }

    /**
     * Удалить хэддер для токена текущей сессии
     */
    fun removeAuthTokenHeader() {
        removeHeader(HEADER_SBIS_ACCESS_TOKEN)
    }

    /**
     * Удалить хедер
     *
     * @param name имя хедер
     */
    fun removeHeader(name: String) {
        _httpHeaders.remove(name)
    }

    /**
     * Хедеры
     */
    val headers: Map<String, String>
        get() = _httpHeaders
}
