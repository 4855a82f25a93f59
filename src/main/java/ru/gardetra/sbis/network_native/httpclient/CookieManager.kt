package ru.gardetra.sbis.network_native.httpclient

import okhttp3.CookieJar
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Хранилище Cookie для запросов к серверу.
 */
interface CookieManager : CookieJar, Feature {

    /**
     * Cookie текущего сервера одной строкой "name=value; name2=value2", null если их нет.
     */
    fun getFormattedCookie(): String?

    /**
     * Токен текущей сессии, пустая строка если его нет.
     */
    fun getTokenId(): String
}
