/*
 * Writes UI-related cookies for every supported server host, so pages in the web view can tell
 * they run inside the app and can read the screen size in dp and the current theme. The
 * constructor enables third-party cookies for the view. setUiCookies then writes each cookie
 * through setCookie, which skips hosts that already have the cookie unless the cookie is marked
 * replaceable.
 */
package ru.gardetra.sbis.design.webview.util

import android.content.Context
import android.webkit.CookieManager
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.webview.contract.CurrentThemeProvider
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Класс для создания Cookie в SbisWebViewCompat, необходимых для работы сайта в новом приложении
 *
 * @param webView вебвью для которого поправляются cookie
 * @param currentThemeProvider поставщик текущей активной темы
 */
internal class WebViewCookieManager(
    private val webView: SbisWebViewCompat,
    private val currentThemeProvider: CurrentThemeProvider?,
    private val server: Server = Server.getInstance(),
    private val cookieManager: CookieManager = CookieManager.getInstance()
) {

    init {
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * Only the text before the first '=' is looked for in the stored cookie line, so the cookie
     * argument must contain '='.
     */
    private fun CookieManager.containsCookie(url: String, cookie: String): Boolean {
        val cookiesLine = getCookie(url) ?: return false
        val key = cookie.substring(0, cookie.indexOf("="))
        return cookiesLine.contains(key)
    }

    private fun formS3dsCookie(context: Context): String {
        val resources = context.resources
        // Converts pixels to dp: a densityDpi of 480 gives a density of 3.0, so a screen 1080 px
        // wide becomes 360 dp.
        val density: Float = resources.displayMetrics.densityDpi / 160f
        val dpWidth: Int = (DeviceUtils.getScreenWidthInPx(context) / density).toInt()
        val dpHeight: Int = (DeviceUtils.getScreenHeightInPx(context) / density).toInt()

        return S3DS_COOKIE
            .replace("width", dpWidth.toString())
            .replace("height", dpHeight.toString())
    }

    private fun setCookie(cookie: String, replaceable: Boolean = false) {
        val urlList = server.getHost().getSupportedSbisUrls()
        val cookieManager = this.cookieManager
        for (url in urlList) {
            // A cookie that is not replaceable keeps any value already stored. The theme cookie
            // passes true, so a changed theme overwrites the old one.
            if (!replaceable && cookieManager.containsCookie(url, cookie)) {
                continue
            }
            cookieManager.setCookie(WebUrlUtil.HTTP + url, cookie)
            cookieManager.setCookie(WebUrlUtil.HTTPS + url, cookie)
            cookieManager.setCookie(url, cookie)
        }
        // flush persists the cookie store once all hosts have been written.
        cookieManager.flush()
    }

    private fun setThemeCookie() {
        currentThemeProvider?.let {
            setCookie(APP_THEME_COOKIE_PREFIX + it.currentTheme.onlineName, true)
        }
    }

    /**
     * Установить тему и cookie с информацией об интерфейсе
     */
    fun setUiCookies() {
        setCookie(IS_WEB_VIEW_COOKIE)
        setCookie(IS_MULTITOUCH_COOKIE)
        setCookie(formS3dsCookie(webView.context))
        setCookie(TZ_COOKIE)
        setThemeCookie()
    }
}
