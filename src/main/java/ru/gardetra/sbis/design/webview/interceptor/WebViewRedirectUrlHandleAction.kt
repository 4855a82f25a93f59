package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context

import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Реакция на загрузку url, если он соответствует предикату.
 * Возвращает, удалось ли обработать переход по ссылке [url]
 */
fun interface WebViewRedirectUrlHandleAction {
    fun handleUrl(url: String, context: Context, webView: WebViewer): Boolean
}
