/*
 * Declares the settings screen plugin. It exports no features and lists one required and ten
 * optional dependencies, each wired to a callback object in this package that writes the received
 * provider into a field here. The required WebViewFeature provider lives in a lateinit field. Each
 * optional provider sits in a nullable field that starts null and stays null unless its callback
 * runs, so readers must handle null.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryApi
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.SupportedLinksProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** Реализация плагина экрана настроек */
object SettingsScreenPlugin : BasePlugin<Unit>() {

    /**
     * Unit matches the BasePlugin type argument: the plugin takes no customization.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Only WebViewFeatureCallback sets this field, so reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    /**
     * Each nullable provider below is set only by the callback object passed to optional for the
     * same feature class in dependency.
     */
    internal var loggingFragmentProvider: FeatureProvider<LoggingFragmentProvider>? = null
    internal var pushHistoryFragmentProvider: FeatureProvider<PushHistoryFragmentProvider>? = null
    internal var versioningDebugActivator: FeatureProvider<VersioningDebugActivator>? = null
    internal var appToolsSettingsFragmentProvider: FeatureProvider<AppToolsSettingsFragmentProvider>? = null
    internal var loginSettingsInterface: FeatureProvider<LoginSettingsInterface>? = null
    internal var signaturesRegistryApiProvider: FeatureProvider<SignaturesRegistryApi>? = null
    internal var signaturesUnreadCounterProvider: FeatureProvider<SignaturesCounterProvider.Unread>? = null
    internal var scrollHelperProvider: FeatureProvider<ScrollHelper>? = null
    internal var supportedLinksProvider: FeatureProvider<SupportedLinksProvider>? = null
    internal var agreementsProvider: FeatureProvider<AgreementsProvider>? = null

    /**
     * The plugin only consumes features and offers none to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Each require or optional call pairs a feature class with the callback that stores its
     * provider. A new provider field needs both an entry here and a callback object, or it is
     * never set.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(WebViewFeature::class.java, WebViewFeatureCallback)
        .optional(LoggingFragmentProvider::class.java, LoggingFragmentProviderCallback)
        .optional(PushHistoryFragmentProvider::class.java, PushHistoryFragmentProviderCallback)
        .optional(VersioningDebugActivator::class.java, VersioningDebugActivatorCallback)
        .optional(AppToolsSettingsFragmentProvider::class.java, AppToolsSettingsFragmentProviderCallback)
        .optional(LoginSettingsInterface::class.java, LoginSettingsInterfaceCallback)
        .optional(SignaturesRegistryApi::class.java, SignaturesRegistryApiCallback)
        .optional(SignaturesCounterProvider.Unread::class.java, SignaturesUnreadCounterCallback)
        .optional(ScrollHelper::class.java, ScrollHelperCallback)
        .optional(SupportedLinksProvider::class.java, SupportedLinksProviderCallback)
        .optional(AgreementsProvider::class.java, AgreementsProviderCallback)
        .build()

}
