/*
 * Plugin object that declares three required features, keeps their providers, and offers
 * WebViewFragmentProvider as its single API. The plugin framework fills the lateinit providers
 * through the require callbacks. The Dagger component and webViewFeature read those providers on
 * use, so both must be touched only after the dependencies are delivered.
 */
package ru.obnera.webview

import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.obnera.webview.contract.WebViewFragmentFeature
import ru.obnera.webview.di.DaggerWebViewComponent
import ru.obnera.webview.di.WebViewComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин веб-страниц приложения: даёт [WebViewFragmentProvider] поверх просмотрщика веб-страниц.
 */
object WebViewPlugin : BasePlugin<Unit>() {

    /**
     * Assigned by the require callbacks below. Reading one before delivery throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var utilsCommandProvider: FeatureProvider<UtilsCommandProvider>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>

    /**
     * Строится при первом обращении, когда зависимости уже доставлены.
     */
    internal val singletonComponent: WebViewComponent by lazy {
        // Built once and cached, so providers delivered again later do not reach this component.
        DaggerWebViewComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .utilsCommandProvider(utilsCommandProvider.get())
            .build()
    }

    /** Просмотрщик веб-страниц. */
    internal val webViewFeature: WebViewFeature
        get() = webViewFeatureProvider.get()

    /**
     * The lambda creates a WebViewFragmentFeature. That feature holds no state and reads the
     * plugin on each call, so how often the lambda runs does not matter.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WebViewFragmentProvider::class.java) { WebViewFragmentFeature() }
    )

    /**
     * Each require only registers a need; its lambda stores the provider the framework delivers.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(UtilsCommandProvider::class.java) { utilsCommandProvider = it }
        .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .build()

    /**
     * Unit: the plugin takes no customization.
     */
    override val customizationOptions: Unit = Unit
}
