package ru.gardetra.sbis.webviewer_decl.data

/**
 * Ошибка - Файл не может быть открыт во встроенном WebView.
 */
data object CannotOpenInWebView : WebViewErrorType()
