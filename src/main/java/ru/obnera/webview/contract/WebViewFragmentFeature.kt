/*
 * Implements WebViewFragmentProvider on top of the plugin's WebViewFeature. It can return the
 * fragment right away, or return a parcelable creator that builds the same fragment later. Both
 * paths go through createWebViewFragment, which picks the single toolbar title.
 */
package ru.obnera.webview.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.webview.WebViewPlugin
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Веб-страницы приложения: просмотрщик веб-страниц с тулбаром по заголовку.
 */
internal class WebViewFragmentFeature : WebViewFragmentProvider {

    /**
     * Only url and the two titles go into the creator, so they are all it can parcel and restore.
     */
    override fun getWebViewContentCreator(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): ContentCreatorParcelable = WebViewContentCreator(url, toolbarTitle, simpleTitle)

    /**
     * The title passed on is toolbarTitle if non-empty, otherwise simpleTitle. For example,
     * ("Terms", "Help") gives "Terms" and ("", "Help") gives "Help".
     */
    override fun getWebViewFragment(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): Fragment = createWebViewFragment(url, toolbarTitle, simpleTitle)
}

/**
 * Создаёт фрагмент веб-страницы, когда панель показывает содержимое.
 */
@Parcelize
internal class WebViewContentCreator(
    private val url: String,
    private val toolbarTitle: String,
    private val simpleTitle: String
) : ContentCreatorParcelable {

    /**
     * May run after the creator was restored from a parcel, so it uses only its parcelled fields
     * and reaches the plugin at that moment.
     */
    override fun createFragment(): Fragment = createWebViewFragment(url, toolbarTitle, simpleTitle)
}

/**
 * Страница [url]: с [toolbarTitle] - тулбар с заголовком, иначе тулбар только с [simpleTitle].
 */
private fun createWebViewFragment(url: String, toolbarTitle: String, simpleTitle: String): Fragment =
    WebViewPlugin.webViewFeature.getWebViewFragment(
        url,
        WebViewConfiguration(
            toolbarConfig = WebViewToolbarConfiguration(title = toolbarTitle.ifEmpty { simpleTitle })
        )
    )
