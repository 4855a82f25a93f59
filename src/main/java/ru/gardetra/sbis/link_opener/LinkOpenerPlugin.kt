/*
 * Plugin object that wires the link-opening module into the plugin system. The dependency block
 * stores providers of the required features and of one optional feature in the fields. The lazy
 * component wraps them in a single dependency object and builds the Dagger component together with
 * the application and the configured options. The api set exposes four features whose getters read
 * the component, so it is built on first use of any of them. The providers must already be stored
 * by then, or the lateinit fields throw.
 */
package ru.gardetra.sbis.link_opener

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.android_ext_decl.NavxIntentProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.di.DaggerLinkOpenerSingletonComponent
import ru.gardetra.sbis.link_opener.di.LinkOpenerSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин открытия ссылок: модули регистрируют обработчики, контроллер открывает ссылку первым принявшим.
 */
object LinkOpenerPlugin : BasePlugin<LinkOpenerPlugin.CustomizationOptions>() {

    /**
     * Filled by the require callbacks in dependency; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    private lateinit var decoratedLinkFeatureProvider: FeatureProvider<DecoratedLinkFeature>
    private lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>
    /**
     * Optional feature, so it stays null when no plugin provides it.
     */
    private var navxIntentFeatureProvider: FeatureProvider<NavxIntentProvider>? = null

    private val component: LinkOpenerSingletonComponent by lazy {
        // The three delegated interfaces are bound to the instances returned by get when the
        // component is first built and are not fetched again.
        val dependency = object : LinkOpenerDependency,
            MainActivityProvider by mainActivityProvider.get(),
            WebViewFeature by webViewFeatureProvider.get(),
            DecoratedLinkFeature by decoratedLinkFeatureProvider.get() {
            // Unlike the delegated interfaces, these two getters ask their providers again on
            // every access.
            override val networkUtils: NetworkUtils get() = networkUtilsProvider.get()
            // Yields null when the optional navx provider was never supplied.
            override val navxIntentProvider: NavxIntentProvider? get() = navxIntentFeatureProvider?.get()
        }
        // customizationOptions.configuration is read only here, so a change made after the
        // component is first used has no effect.
        DaggerLinkOpenerSingletonComponent.factory()
            .create(application, dependency, customizationOptions.configuration)
    }

    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        setOf(
            FeatureWrapper(OpenLinkController.Provider::class.java) {
                object : OpenLinkController.Provider {
                    /**
                     * Each getter goes through the lazy component, so asking for the api set alone
                     * does not build the component.
                     */
                    override val openLinkController: OpenLinkController get() = component.openLinkController
                }
            },
            FeatureWrapper(LinkOpenerRegistrar.Provider::class.java) {
                object : LinkOpenerRegistrar.Provider {
                    override val linkOpenerRegistrar: LinkOpenerRegistrar get() = component.linkOpenerRegistrar
                }
            },
            FeatureWrapper(LinkOpenHandlerCreator.Provider::class.java) {
                object : LinkOpenHandlerCreator.Provider {
                    override val linkOpenerHandlerCreator: LinkOpenHandlerCreator
                        get() = component.linkOpenHandlerCreator
                }
            },
            FeatureWrapper(LinkOpenerPendingLinkFeature.Provider::class.java) {
                object : LinkOpenerPendingLinkFeature.Provider {
                    override val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature
                        get() = component.linkOpenerPendingLinkFeature
                }
            }
        )
    }

    override val dependency: Dependency by lazy {
        // The four require calls name features that must be present; optional tolerates a missing
        // NavxIntentProvider.
        Dependency.Builder()
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .require(DecoratedLinkFeature::class.java) { decoratedLinkFeatureProvider = it }
            .require(NetworkUtils::class.java) { networkUtilsProvider = it }
            .optional(NavxIntentProvider::class.java) { navxIntentFeatureProvider = it }
            .build()
    }

    override val customizationOptions = CustomizationOptions()

    /** Настройки плагина. */
    class CustomizationOptions internal constructor() {
        /** @SelfDocumented */
        var configuration: LinkOpenerFeatureConfiguration = LinkOpenerFeatureConfiguration.SABYGET
    }
}
