/*
 * WebView with JavaScript and DOM storage enabled that forwards its own WebViewClient and download
 * callbacks to a list of Listener objects. Each callback walks a snapshot of the list in
 * registration order. A WebView has a single client and a single download listener, so setting
 * either one elsewhere replaces these and the listeners stop hearing those events.
 */
package ru.gardetra.sbis.webviewer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.AttrRes

/**
 * WebView, сообщающий [Listener]-ам о ходе загрузки страниц, запросах на скачивание файлов и
 * переходах на внешние страницы.
 */
@SuppressLint("SetJavaScriptEnabled")
open class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Слушатель событий [AdvancedWebView].
     */
    interface Listener {
        fun onPageStarted(url: String?, favicon: Bitmap?)
        fun onPageFinished(url: String?)
        fun onPageError(errorCode: Int, description: String?, failingUrl: String?)
        fun onDownloadRequested(
            url: String?,
            suggestedFilename: String?,
            mimeType: String?,
            contentLength: Long,
            contentDisposition: String?,
            userAgent: String?
        )
        fun onExternalPageRequest(url: String?)
    }

    /**
     * A copy is iterated, so a listener may remove itself while being notified.
     */
    private val listeners = mutableListOf<Listener>()

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Installing any WebViewClient also keeps link navigation inside this view instead of
        // handing it to a browser.
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listeners.toList().forEach { it.onPageStarted(url, favicon) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listeners.toList().forEach { it.onPageFinished(url) }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only errors of the page itself are reported, not of its subresources.
                if (request?.isForMainFrame == true) {
                    listeners.toList().forEach {
                        // A null error is reported as code 0 with a null description.
                        it.onPageError(error?.errorCode ?: 0, error?.description?.toString(), request.url?.toString())
                    }
                }
            }
        }
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val fileName = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType)
            listeners.toList().forEach {
                it.onDownloadRequested(url, fileName, mimeType, contentLength, contentDisposition, userAgent)
            }
        }
    }

    fun addListener(listener: Listener) {
        // Duplicates are not checked: a listener added twice is notified twice, and each
        // removeListener call takes off one occurrence.
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
