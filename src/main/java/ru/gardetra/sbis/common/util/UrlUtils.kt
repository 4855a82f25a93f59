package ru.gardetra.sbis.common.util

/**
 * Утилиты ссылок: вид ссылки и полный адрес относительной ссылки.
 */
object UrlUtils {

    private const val HTTP_SCHEME_PREFIX = "http"

    /** Адрес основного сервиса; относительные ссылки дополняются им. */
    @get:JvmName("mainServiceUrl")
    var mainServiceUrl: String = ""

    /** Адрес основного сервиса. */
    @JvmStatic
    fun getMainServiceUrl(): String = mainServiceUrl

    /** Полный адрес ссылки: относительная ссылка дополняется адресом основного сервиса. */
    @JvmStatic
    fun formatUrl(url: String?): String? = when {
        url.isNullOrEmpty() -> url
        url.startsWith(HTTP_SCHEME_PREFIX) -> url
        url.startsWith("//") -> "https:$url"
        url.startsWith("/") -> mainServiceUrl.trimEnd('/') + url
        else -> url
    }

    /** Ссылка на письмо (mailto:). */
    @JvmStatic
    fun isMailUrl(url: String?): Boolean = url?.startsWith("mailto:") == true

    /** Ссылка на телефон (tel:). */
    @JvmStatic
    fun isTelUrl(url: String?): Boolean = url?.startsWith("tel:") == true

    /** Ссылка на Telegram. */
    @JvmStatic
    fun isTelegramUrl(url: String?): Boolean =
        url != null && (url.startsWith("tg:") || hostOf(url).let { it == "t.me" || it == "telegram.me" })

    /** Ссылка на Skype. */
    @JvmStatic
    fun isSkypeUrl(url: String?): Boolean = url?.startsWith("skype:") == true

    /** Ссылка на Instagram. */
    @JvmStatic
    fun isInstUrl(url: String?): Boolean =
        url != null && hostOf(url).removePrefix("www.") == "instagram.com"

    private fun hostOf(url: String): String =
        android.net.Uri.parse(url).host.orEmpty().lowercase()
}
