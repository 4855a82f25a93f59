package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин главного виджета: даёт его расширениям показ WebView (если он есть в приложении) и разбор [android.content.Intent]
 * навигации по главной активности.
 */
object MainScreenPlugin : BasePlugin<Unit>() {

    private var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    /** Показ WebView, если он есть в приложении. */
    val webViewFeature: WebViewFeature?
        get() = webViewFeatureProvider?.get()

    /** Создание и разбор [android.content.Intent] навигации в NAVX. */
    val navxNavigationProvider: NavxNavigationProvider by lazy {
        NavxNavigationProvider(mainActivityProvider.get())
    }

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
