package ru.gardetra.sbis.webviewer

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView
import timber.log.Timber

/**
 * Фрагмент просмотра документа в [DocumentWebView]: загружает адрес документа, показывает ход
 * загрузки страницы и заглушку при ошибке, передаёт назад по истории страниц.
 *
 * Наследник может задать свою разметку ([getLayoutRes]) и идентификаторы web view и индикатора
 * загрузки в ней до [onCreateView].
 */
abstract class DocumentViewerFragment<W : DocumentWebView> : Fragment() {

    /** WebView документа, есть между [onCreateView] и [onDestroyView]. */
    protected var mWebView: W? = null

    @IdRes
    private var webViewId: Int = R.id.webviewer_document_web_view

    @IdRes
    private var pageLoadingProgressId: Int = R.id.webviewer_page_loading_progress

    private var pageLoadingProgress: View? = null

    private var pendingUrl: String? = null

    private val pageListener = object : AdvancedWebView.Listener {
        override fun onPageStarted(url: String?, favicon: Bitmap?) {
            pageLoadingProgress?.isVisible = true
            if (hasEmptyView()) hideEmptyView()
        }

        override fun onPageFinished(url: String?) {
            pageLoadingProgress?.isVisible = false
        }

        override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
            Timber.w("Page error $errorCode $description for $failingUrl")
            pageLoadingProgress?.isVisible = false
            if (hasEmptyView()) showEmptyView()
        }

        override fun onDownloadRequested(
            url: String?,
            suggestedFilename: String?,
            mimeType: String?,
            contentLength: Long,
            contentDisposition: String?,
            userAgent: String?
        ) = Unit

        override fun onExternalPageRequest(url: String?) = Unit
    }

    /** Разметка фрагмента. */
    @LayoutRes
    open fun getLayoutRes(): Int = R.layout.webviewer_document_viewer_fragment

    /** Задать идентификатор [DocumentWebView] в разметке; вызывается до [onCreateView]. */
    fun setWebViewId(@IdRes id: Int) {
        webViewId = id
    }

    /** Задать идентификатор индикатора загрузки страницы в разметке; вызывается до [onCreateView]. */
    fun setPageLoadingProgressId(@IdRes id: Int) {
        pageLoadingProgressId = id
    }

    /** Скачивать файлы, которые запрашивает страница. */
    open fun isBindFileLoadingServiceNeeded(): Boolean = true

    /** Есть ли в разметке заглушка для ошибки загрузки. */
    open fun hasEmptyView(): Boolean = false

    open fun showEmptyView() = Unit

    open fun hideEmptyView() = Unit

    /**
     * Показать документ по [url]; [title] - его заголовок (базовый фрагмент его не показывает).
     */
    fun setUrl(url: String, title: String?) {
        pendingUrl = url.takeIf { mWebView == null }
        mWebView?.apply {
            if (initUrl == null) initUrl = url
            documentUrl = url
            loadUrl(url)
        }
    }

    /**
     * Назад по истории страниц; false, если возвращаться некуда.
     */
    open fun onBackPressed(): Boolean {
        val webView = mWebView ?: return false
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutRes(), container, false)
        mWebView = view.findViewById<View>(webViewId) as W?
        pageLoadingProgress = view.findViewById(pageLoadingProgressId)
        mWebView?.addListener(pageListener)
        if (isBindFileLoadingServiceNeeded()) {
            mWebView?.setFileLoadingListener { url, _, _ ->
                // The system opens the file link with the app that handles it, usually a browser
                // that downloads it.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    .onFailure(Timber::w)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = mWebView ?: return
        pendingUrl?.let { url ->
            pendingUrl = null
            if (webView.initUrl == null) webView.initUrl = url
            webView.documentUrl = url
        }
        // A url set before the view existed (documentUrl) is loaded now, unless a page is already
        // loading.
        if (webView.url == null) {
            webView.documentUrl?.let(webView::loadUrl)
        }
    }

    override fun onDestroyView() {
        mWebView?.apply {
            removeListener(pageListener)
            setFileLoadingListener(null)
            destroy()
        }
        mWebView = null
        pageLoadingProgress = null
        super.onDestroyView()
    }
}
