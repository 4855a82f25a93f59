package ru.gardetra.sbis.design.webview.util

import android.net.Uri
import ru.gardetra.sbis.design.webview.WebViewPlugin
import ru.gardetra.sbis.network_native.httpclient.HttpProtocol
import java.net.URLDecoder

/**
 * Утилита для работы с адресами вебвью.
 */
internal object WebUrlUtil {

    val HTTP = HttpProtocol.HTTP.protocolName + "://"
    val HTTPS = HttpProtocol.HTTPS.protocolName + "://"
    const val BLANK_PAGE_URL = "about:blank"

    /**
     * Проверка раскодированного на совпадение с экземпляром строки.
     *
     * @param currentUrl текущий адрес
     * @param nextUrl следующий адрес
     *
     * @return Результат сравнения адресов
     */
    fun areUrlEqual(currentUrl: String, nextUrl: String) = try {
        // Only nextUrl is decoded, so currentUrl must already be in decoded form. A decoding
        // failure is logged and counts as not equal.
        URLDecoder.decode(nextUrl, "UTF-8") == currentUrl
    } catch (e: Exception) {
        WebViewPlugin.component.loggerProvider.logger.e(e)
        false
    }

    /**
     * Проверка адреса на Blob Url.
     */
    fun isBlobUrl(url: String) = url.startsWith("blob")

    /**
     * Проверить на соответствие требованиям для webView
     */
    fun isPermittedUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A URL without a host, such as about:blank, is rejected.
        val host = uri.host ?: return false
        if (!host.matches(Regex("^[a-zA-Z0-9._!~*')(;:&=+\$,%\\[\\]-]*\$"))) {
            return false
        }
        // Missing user info is allowed. When present, it may not contain square brackets, unlike
        // the host.
        val userInfo = uri.userInfo ?: return true
        return userInfo.matches(Regex("^[a-zA-Z0-9._!~*')(;:&=+\$,%-]*\$"))
    }

    /**
     * Создать гарантированно уникальный адрес.
     * Добавляет к запросу параметр с именем, равным текущему времени в миллисекундах.
     *
     * @param url адрес для обработки
     */
    fun makeUrlUnique(url: String) = buildString {
        append(url)
        if (url.contains("?")) {
            append('&')
        } else {
            if (url.lastIndexOf('/') <= "http://".length) {
                append('/')
            }
            append('?')
        }
        append(System.currentTimeMillis())
        append('=')
        append(1)
    }
}
