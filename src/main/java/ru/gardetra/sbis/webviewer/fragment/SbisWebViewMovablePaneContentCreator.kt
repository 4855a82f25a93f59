package ru.gardetra.sbis.webviewer.fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Content creator для отображения [SbisWebViewFragment].
 *
 * @property url адреса отображаемой веб-страницы.
 * @property config конфигурация отображения веб-страницы.
 */
@Parcelize
class SbisWebViewMovablePaneContentCreator(
    private val url: String,
    private val config: WebViewConfiguration,
    private val webViewInitializer: WebViewInitializer?
) : ContentCreatorParcelable {

    /**
     * A new fragment is built from the parcelled url, configuration and initializer on each call.
     * The initializer may be null.
     */
    override fun createFragment(): SbisWebViewFragment {
        return SbisWebViewFragment.newInstance(url, config, webViewInitializer)
    }
}
