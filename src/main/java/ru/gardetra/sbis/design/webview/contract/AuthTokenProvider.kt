package ru.gardetra.sbis.design.webview.contract

/**
 * Провайдер токена для авторизации в вебвью
 */
interface AuthTokenProvider {
    /**
     * Актуальный токен для веб запросов
     */
    fun getToken(): String?
}
