package ru.obnera.declaration.feature.webview.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи открытия веб-страницы внутри приложения.
 */
interface WebViewFragmentProvider : Feature {

    /**
     * Содержимое панели с веб-страницей по адресу [url].
     *
     * @param toolbarTitle заголовок тулбара
     * @param simpleTitle простой заголовок без тулбара
     * @param shouldOpenInnerUrlInWebApp открывать ли внутренние ссылки в веб-версии приложения
     */
    fun getWebViewContentCreator(
        url: String,
        toolbarTitle: String = "",
        simpleTitle: String = "",
        shouldOpenInnerUrlInWebApp: Boolean = false
    ): ContentCreatorParcelable

    /**
     * Фрагмент с веб-страницей по адресу [url].
     */
    fun getWebViewFragment(
        url: String,
        toolbarTitle: String = "",
        simpleTitle: String = "",
        shouldOpenInnerUrlInWebApp: Boolean = false
    ): Fragment
}
