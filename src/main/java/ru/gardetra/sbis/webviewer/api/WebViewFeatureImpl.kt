/*
 * Opens a web view in one of three forms: an activity intent, a plain fragment, or a movable panel
 * that can be embedded as a fragment or shown as a dialog. Each public entry point first asks the
 * optional warmup manager to warm up the web view, then builds the requested form. Both panel
 * forms share buildWebViewPanel, which makes them instant, sets their expanded peek height and
 * fills them with a web-view content creator. showWebViewActivity reuses getWebViewIntent, so it
 * warms up once, and it adjusts the task flag before starting.
 */
package ru.gardetra.sbis.webviewer.api

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableBuilder
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.webviewer.SbisWebViewActivity
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewFragment
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewMovablePaneContentCreator
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.performance.WebViewWarmupManager

/**
 * Shared tag under which every dialog panel from showWebViewPanel is added to the FragmentManager.
 */
private const val WEBVIEW_PANEL_TAG = "WEBVIEW_PANEL_TAG"

/** Implementation of [WebViewFeature]. */
internal class WebViewFeatureImpl(private val warmupManager: WebViewWarmupManager?) : WebViewFeature {

    /**
     * Прогреть веб-вью
     */
    override fun warmupWebView() {
        // When no warmup manager was supplied, this call does nothing.
        warmupManager?.warmup()
    }

    override fun getWebViewIntent(
        context: Context,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): Intent {
        // Warmup starts before the intent is built, so it runs ahead of the activity launch.
        warmupWebView()
        return SbisWebViewActivity.getIntent(context, url, config, webViewInitializer)
    }

    override fun getWebViewFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): SbisWebViewFragment {
        warmupWebView()
        return SbisWebViewFragment.newInstance(url, config, webViewInitializer)
    }

    override fun getWebViewPanelFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): Fragment {
        warmupWebView()
        return buildWebViewPanel(ContainerMovableFragment.Builder(), url, config, webViewInitializer).build()
    }

    override fun showWebViewActivity(
        context: Context,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ) {
        val webViewIntent = getWebViewIntent(
            context,
            url,
            config,
            webViewInitializer
        )
        // Flags must be set before startActivity. The helper gets the context along with the
        // intent.
        webViewIntent.setNewTaskFlagIfNeeded(context)
        context.startActivity(webViewIntent)
    }

    override fun showWebViewPanel(
        fragmentManager: FragmentManager,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ) {
        // Warmup is called directly here because this path builds the dialog builder itself and
        // does not go through getWebViewPanelFragment.
        warmupWebView()
        buildWebViewPanel(ContainerMovableDialogFragment.Builder(), url, config, webViewInitializer)
            .build()
            .show(fragmentManager, WEBVIEW_PANEL_TAG)
    }

    /**
     * The self-referencing type bound lets one setup serve both the embedded and the dialog
     * builders. Returning T keeps the concrete builder, so build() yields a plain fragment in one
     * case and a showable dialog fragment in the other.
     */
    private fun <T : ContainerMovableBuilder<T>> buildWebViewPanel(
        builder: T,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): T {
        builder.apply {
            instant(true)
            setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
            setContentCreator(SbisWebViewMovablePaneContentCreator(url, config, webViewInitializer))
        }
        return builder
    }
}
