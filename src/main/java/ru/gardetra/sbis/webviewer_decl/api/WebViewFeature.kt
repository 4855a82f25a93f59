package ru.gardetra.sbis.webviewer_decl.api

import android.content.Context
import android.content.Intent
import androidx.annotation.AnyThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Плагин для отображения [WebViewerFragment] в [android.app.Activity]
 */
interface WebViewFeature : Feature {

    /**
     * Показать [WebViewerContainerActivity] с экземпляром [WebViewerFragment] для отображения веб страницы с url [url]
     *
     * @param context - контекст приложения для создания intent
     * @param url - адрес веб страницы, которую необходимо отобразить
     * @param config - конфигурация отображения [WebViewerContainerActivity]
     * @param webViewInitializer - функция для установки дополнительных параметров, которые нужно прокинуть в веб вью
     * или null, если дополнительных параметров нет.
     */
    fun showWebViewActivity(
        context: Context,
        url: String,
        config: WebViewConfiguration = WebViewConfiguration.getDefaultFullScreen(),
        webViewInitializer: WebViewInitializer? = null
    )

    /**
     * Сгенерировать intent c экземпляром [WebViewerFragment] для отображения веб страницы с url [url]
     *
     * @param context - контекст приложения для создания intent
     * @param url - адрес веб страницы, которую необходимо отобразить
     * @param config - конфигурация отображения [WebViewerContainerActivity]
     * @param webViewInitializer - функция для установки дополнительных параметров, которые нужно прокинуть в веб вью
     * или null, если дополнительных параметров нет.
     */
    fun getWebViewIntent(
        context: Context,
        url: String,
        config: WebViewConfiguration = WebViewConfiguration.getDefaultFullScreen(),
        webViewInitializer: WebViewInitializer? = null
    ): Intent

    /**
     * Получить [androidx.fragment.app.Fragment] с [WebViewerFragment] для отображения WebView с url [url].
     *
     * @param url адрес веб страницы, которую необходимо отобразить
     * @param config конфигурация отображения [WebViewerContainerActivity]
     * @param webViewInitializer функция для установки дополнительных параметров, которые нужно прокинуть в веб вью или `null`, если дополнительных параметров нет
     * @return WebView в виде [androidx.fragment.app.Fragment] с параметрами, заданными при вызове метода
     */
    fun getWebViewFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer? = null
    ): Fragment

    /**
     * Показать [WebViewerPanelFragment] с экземпляром [WebViewerFragment] для отображения веб страницы с url [url] в бургер менюю
     *
     * @param fragmentManager - менеджер фрагментов, который будет использоваться для работы с фрагментом
     * @param url - адрес веб страницы, которую необходимо отобразить
     * @param config - конфигурация отображения [WebViewerPanelFragment]
     * @param webViewInitializer - функция для установки дополнительных параметров, которые нужно прокинуть в веб вью
     * или null, если дополнительных параметров нет.
     */
    fun showWebViewPanel(
        fragmentManager: FragmentManager,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    )

    /**
     * Получить [androidx.fragment.app.Fragment] с [WebViewerFragment] для отображения WebView с url [url] в бургер менюю
     *
     * @param url адрес веб страницы, которую необходимо отобразить
     * @param config конфигурация отображения [WebViewerPanelFragment]
     * @param webViewInitializer функция для установки дополнительных параметров, которые нужно прокинуть в веб вью или `null`, если дополнительных параметров нет
     * @return WebView в виде [androidx.fragment.app.Fragment] с параметрами, заданными при вызове метода
     */
    fun getWebViewPanelFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer? = null
    ): Fragment

    /**
     * Предзагружает [WebViewerFragment].
     *
     * Позволяет избежать проседания производительности при создании первого экземпляра [WebViewerFragment]
     */
    @AnyThread
    fun warmupWebView()
}
