package ru.gardetra.sbis.news.adapter.item.data

/**
 * Ссылка новости, открываемая в WebView.
 *
 * @property url адрес.
 * @property title заголовок экрана WebView.
 * @property openAsLink открыть как обычную ссылку, а не во встроенном WebView.
 */
data class WebViewData(
    val url: String,
    val title: String?,
    val openAsLink: Boolean
)
