/*
 * Binding adapters let layouts load a URL into a WebView, switch its JavaScript on or off, and
 * enable or disable any view.
 */
package ru.gardetra.sbis.login.common.utils.extentions

import android.view.View
import android.webkit.WebView

import androidx.databinding.BindingAdapter

/**
 * Утилиты для работы с databinding авторизации.
 */

@BindingAdapter("loadUrl")
fun WebView.load(url: String) {
    // Empty URL: nothing loads and history stays.
    if (url.isEmpty()) {
        return
    }
    loadUrl(url)
    clearHistory()
}

@BindingAdapter("javaScriptEnable")
fun WebView.setJavaScriptEnable(enable: Boolean) {
    settings.javaScriptEnabled = enable
}

@BindingAdapter("enableField")
fun View.zetEnable(enable: Boolean) {
    isEnabled = enable
}
