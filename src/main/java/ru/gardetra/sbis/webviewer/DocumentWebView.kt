package ru.gardetra.sbis.webviewer

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.CookieManager
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView
import ru.gardetra.sbis.webviewer.utils.WebViewJsEngineImpl
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine

/**
 * WebView документа: хранит адрес документа, ставит cookie авторизации и интерфейса и передаёт
 * запросы на скачивание файлов [FileLoadingListener].
 */
open class DocumentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AdvancedWebView(context, attrs, defStyleAttr) {

    /**
     * Слушатель запросов на скачивание файла со страницы.
     */
    fun interface FileLoadingListener {
        fun onFileLoadingRequested(url: String, fileName: String?, mimeType: String?)
    }

    /** Адрес, с которого начат просмотр. */
    var initUrl: String? = null

    /** Адрес показываемого документа. */
    var documentUrl: String? = null

    /** Работа с javascript страницы. */
    val javaScriptEngine: WebViewJsEngine by lazy { WebViewJsEngineImpl(this) }

    private var fileLoadingListener: FileLoadingListener? = null

    init {
        addListener(object : Listener {
            override fun onPageStarted(url: String?, favicon: Bitmap?) = Unit
            override fun onPageFinished(url: String?) = Unit
            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) = Unit
            override fun onExternalPageRequest(url: String?) = Unit

            override fun onDownloadRequested(
                url: String?,
                suggestedFilename: String?,
                mimeType: String?,
                contentLength: Long,
                contentDisposition: String?,
                userAgent: String?
            ) {
                if (url != null) fileLoadingListener?.onFileLoadingRequested(url, suggestedFilename, mimeType)
            }
        })
    }

    /** Задать слушателя скачивания файлов, null - скачивания не обрабатываются. */
    fun setFileLoadingListener(listener: FileLoadingListener?) {
        fileLoadingListener = listener
    }

    /** Поставить cookie, по которым страница узнаёт, что открыта в приложении. */
    fun setUiCookies(context: Context) {
        setCookie(IS_WEB_VIEW_COOKIE)
        setCookie(TZ_COOKIE)
    }

    /** Поставить cookie сессии пользователя с токеном [token]. */
    fun setToken(token: String) {
        setCookie(SESSION_COOKIE_PREFIX + token)
    }

    private fun setCookie(cookie: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(this, true)
        cookieManager.setCookie(UrlUtils.getMainServiceUrl(), cookie)
        cookieManager.flush()
    }

    private companion object {
        const val IS_WEB_VIEW_COOKIE = "isWebView=true"
        const val TZ_COOKIE = "tz=0"
        const val SESSION_COOKIE_PREFIX = "sid="
    }
}
