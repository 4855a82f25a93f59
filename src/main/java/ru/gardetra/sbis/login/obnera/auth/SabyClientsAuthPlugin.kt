/*
 * Plugs Saby Clients login into the plugin framework: it declares the features it needs, publishes
 * login, cookie, session and component features, and owns the lazily built Dagger login component.
 * The host resolves dependencies through the Dependency builder, whose callbacks store providers
 * in the fields below; createSingletonComponent later reads those fields. Because of that, the
 * component must not be first touched before the required dependencies are assigned. After
 * initialization, doAfterInitialize starts the login interface and forwards its auth events to the
 * optional events tracker.
 */
package ru.gardetra.sbis.login.obnera.auth

import io.reactivex.disposables.Disposable
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.login.obnera.auth.di.DaggerSabyClientsLoginComponent
import ru.gardetra.sbis.login.obnera.auth.di.SabyClientsLoginComponent
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин авторизации Saby Clients.
 */
object SabyClientsAuthPlugin : BasePlugin<SabyClientsAuthPlugin.SabyAuthOptions>() {

    /**
     * Плагинный компонент, содержащий api плагина
     */
    internal val singletonComponent: SabyClientsLoginComponent by lazy { createSingletonComponent() }

    /**
     * Собирает компонент из зависимостей плагина; на боевой стенд при выходе не переключается.
     */
    private fun createSingletonComponent(): SabyClientsLoginComponent =
        DaggerSabyClientsLoginComponent.factory().create(
            application,
            authDependency,
            apiServiceProvider.get(),
            false,
            globalInformerInterface.get()
        )

    /**
     * Required providers are assigned by the require(...) callbacks in the dependency builder;
     * reading them earlier throws UninitializedPropertyAccessException. Building the component
     * reads the API service and informer providers.
     */
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Also required, but read only by SabyClientsAuthDependencyImpl when a web view is requested,
     * not during component creation.
     */
    internal lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>
    /**
     * Optional providers keep null when the host does not register them, and every reader goes
     * through ?. or returns the null outward.
     */
    internal var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>? = null
    internal var socialFeatureProvider: FeatureProvider<SocialFeature>? = null
    internal var verificationEventProvider: FeatureProvider<VerificationEventProvider>? = null
    internal var eventsTrackerProvider: FeatureProvider<EventsTracker>? = null
    internal var authDevicesFragmentProvider: FeatureProvider<AuthDevicesFragmentProvider>? = null
    internal var loggingService: FeatureProvider<LogDeliveryService>? = null

    /**
     * The provider holds no login interface of its own and asks the component on each call. It can
     * therefore be published immediately, and the component is built on its first use.
     */
    private val loginInterfaceProvider = object : LoginInterface.Provider {
        override fun getLoginInterface() = singletonComponent.getLoginInterface()
    }

    /**
     * Built only on first access, and receives the same authDependency instance the component
     * gets.
     */
    private val cookieManagerProvider by lazy {
        CookieManagerProviderImpl(authDependency)
    }
    /**
     * A missing token becomes an empty string, so network code always receives a non-null session
     * id.
     */
    private val sessionIdProvider = object : SessionIdProvider {
        override fun getTokenId() = loginInterfaceProvider.getLoginInterface().token.orEmpty()
    }

    /**
     * One shared adapter instance, passed into the Dagger component and the cookie manager
     * provider.
     */
    internal val authDependency: SabyClientsAuthDependency by lazy {
        SabyClientsAuthDependencyImpl()
    }

    /**
     * Фичи, доступные потребителям для вызова.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CurrentAccount::class.java) {
            // Whenever one of these lambdas runs it reads singletonComponent, which builds the
            // component on first access. The login interface is offered under three feature types:
            // CurrentAccount, CurrentPersonalAccount and LoginInterface.
            singletonComponent.getLoginInterface()
        },
        FeatureWrapper(CurrentPersonalAccount::class.java) {
            singletonComponent.getLoginInterface()
        },
        FeatureWrapper(LoginInterface::class.java) {
            singletonComponent.getLoginInterface()
        },
        FeatureWrapper(CookieManager::class.java) {
            singletonComponent.getCookieManager()
        },
        FeatureWrapper(LoginInterface.Provider::class.java) {
            // Here the provider objects themselves are published, so consumers get indirections
            // that reach the component only when they call them.
            loginInterfaceProvider
        },
        FeatureWrapper(SessionIdProvider::class.java) {
            sessionIdProvider
        },
        FeatureWrapper(CookieManagerProvider::class.java) {
            cookieManagerProvider
        },
        FeatureWrapper(BaseLoginSingletonComponent::class.java) {
            // Exposes the whole component under its base login type for other login modules.
            singletonComponent
        }
    )

    /**
     * Зависимости, которые требует реализация плагина от внешнего мира.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(WebViewFragmentProvider::class.java) { webViewFragmentProvider = it }
        .optional(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
        .optional(VerificationEventProvider::class.java) { verificationEventProvider = it }
        .optional(EventsTracker::class.java) { eventsTrackerProvider = it }
        .optional(AuthDevicesFragmentProvider::class.java) { authDevicesFragmentProvider = it }
        .optional(SocialFeature::class.java) { socialFeatureProvider = it }
        .optional(LogDeliveryService::class.java) { loggingService = it }
        .build()

    override val customizationOptions = SabyAuthOptions()



    /**
     * Touching singletonComponent here builds it if needed, so all required providers must already
     * be set. Initialization runs before the event subscription, so the observable belongs to an
     * initialized login interface.
     */
    override fun doAfterInitialize() {
        singletonComponent.getLoginInterface().initialize(application)
        subscribeOnAuthEvent()
    }


    /**
     * Customization options for the plugin; the only setting is a mutable brand flag that starts
     * as false.
     */
    class SabyAuthOptions {

        var isBrand: Boolean = false
    }

    /**
     * Translates auth events into tracker calls. The tracker is looked up per event through get(),
     * and when no EventsTracker was registered the events are consumed with no effect.
     */
    private fun subscribeOnAuthEvent(): Disposable =
        loginInterfaceProvider.getLoginInterface().eventsObservable
            .subscribe {
                when (it.eventType) {
                    AuthEvent.EventType.LOGIN -> eventsTrackerProvider?.get()?.onLogin()
                    AuthEvent.EventType.LOGOUT -> eventsTrackerProvider?.get()?.onLogout()
                    // AUTHORIZED is reported as a login too, so the tracker sees onLogin for both
                    // a fresh login and an authorized state; other event types are ignored.
                    AuthEvent.EventType.AUTHORIZED -> eventsTrackerProvider?.get()?.onLogin()
                    else -> {

                    }
                }
            }
}
