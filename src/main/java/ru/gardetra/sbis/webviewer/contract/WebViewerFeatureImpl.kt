/*
 * Adapts the document-viewer contracts to WebViewFeature. Every intent-returning method funnels
 * into the private getWebViewIntent, which builds a configuration with only toolbar settings and
 * delegates to webViewFeature. The deprecated panel method bypasses webViewFeature and builds its
 * panel through DocumentViewerPanel.
 */
package ru.gardetra.sbis.webviewer.contract

import android.content.Context
import android.content.Intent

import androidx.annotation.ColorInt

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.webviewer.DocumentViewerPanel
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

import timber.log.Timber

/**
 * Default implementation of [WebViewerFeature] contract.
 */
internal class WebViewerFeatureImpl(private val webViewFeature: WebViewFeature) : WebViewerFeature,
    DocWebViewerFeature {

    override fun showDocumentLink(context: Context, title: String?, url: String) {
        // Starts the intent from the given context as is, with no new-task flag handling.
        context.startActivity(getWebViewIntent(context, title, url))
    }

    override fun createDocumentActivityIntent(context: Context, title: String?, url: String, uuid: String?): Intent {
        // The uuid argument is dropped, so the result matches getDocumentViewerActivityIntent for
        // the same title and URL.
        return getDocumentViewerActivityIntent(context, title, url, null)
    }

    override fun getDocumentViewerActivityIntent(context: Context, title: String?, url: String, uuid: String?): Intent {
        return getWebViewIntent(context, title, url)
    }

    override fun getDocumentViewerActivityIntentNoToolbar(context: Context, url: String): Intent {
        // Passes no title and turns the toolbar off.
        return getWebViewIntent(context, null, url, false)
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Будет переработано и удалено по проекту https://project.example/uuid/835e1ed0-fd74-4335-bb6d-bcbc6d1deb35/page/project-main")
    override fun getDocumentViewerPanel(
        url: String,
        @ColorInt panelColor: Int
    ): ContainerMovableDialogFragment =
        DocumentViewerPanel.createWebViewPanel(url, panelColor)

    private fun getWebViewIntent(
        context: Context,
        title: String?,
        url: String,
        showToolbar: Boolean = true
    ): Intent {
        var documentTitle = title
        // A title identical to the URL is cleared. For example, title "a/b" with url "a/b" becomes
        // null, while title "Act" is kept. A null title stays null.
        if (documentTitle == url) {
            Timber.w("Don't set url as displayed title")
            documentTitle = null
        }
        val config = WebViewConfiguration(
            toolbarConfig = WebViewToolbarConfiguration(
                documentTitle,
                showToolbar = showToolbar
            )
        )
        return webViewFeature.getWebViewIntent(context, url, config)
    }
}
