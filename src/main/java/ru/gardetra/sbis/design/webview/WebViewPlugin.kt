/*
 * Declares which features the WebView plugin requires and which it can do without, and stores each
 * provider that its dependency callbacks receive. The component object gives other code these
 * dependencies, and each getter reads the stored provider at the moment it is called. After
 * initialization, the plugin hooks the WebView pool into application memory callbacks and starts
 * the warmup manager. The same manager is published as the WebViewWarmupManager feature. The
 * component getters read lateinit fields, so they only work once dependency resolution has
 * assigned those fields.
 */
package ru.gardetra.sbis.design.webview

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.webview.contract.AuthTokenProvider
import ru.gardetra.sbis.design.webview.contract.SbisWebViewDependency
import ru.gardetra.sbis.design.webview.performance.ChromeServiceLoader
import ru.gardetra.sbis.design.webview.performance.WebViewPool
import ru.gardetra.sbis.design.webview.performance.WebViewPoolImpl
import ru.gardetra.sbis.design.webview.performance.WebViewPoolMemoryCallbacks
import ru.gardetra.sbis.design.webview.performance.WebViewWarmupManagerImpl
import ru.gardetra.sbis.design.webview.util.WebViewCurrentThemeProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.performance.WebViewWarmupManager

/** Плагин WebView: предоставляет зависимости компонента и менеджер прогрева WebView */
object WebViewPlugin : BasePlugin<Unit>() {

    @JvmField
    val component: SbisWebViewDependency = object : SbisWebViewDependency {
        // Calls through the provider on every request, so nothing is cached here.
        override fun apiService(): ApiService = apiServiceProvider.get().apiService()
        override val authTokenProvider = object : AuthTokenProvider {
            // The token is read again on each call and may be null.
            override fun getToken(): String? = loginInterfaceProvider.get().loginInterface.token
        }
        override fun getExternalStorage(): SbisExternalStorage = externalStorageProvider.get().externalStorage
        override val filesPickerFactory: SbisFilesPickerFactory get() = sbisFilesPickerFactoryProvider.get()
        override val loggerProvider: LoggerProvider get() = webViewLoggerProvider.get()
        // This is null when the optional feature was not supplied, so callers must handle its
        // absence.
        override val downloadFragmentFactory: DownloadFragmentFactory?
            get() = downloadFragmentFactoryProvider?.get()
        override val scrollHelper: ScrollHelper? get() = scrollHelperFeatureProvider?.get()
        // The pool is built on first access with WEB_VIEW_POOL_SIZE and then reused by every
        // caller of the component.
        override val webViewPool: WebViewPool by nonSyncLazy { WebViewPoolImpl(WEB_VIEW_POOL_SIZE) }
        // The result is fixed at first access: if the themes feature was missing then, this stays
        // null even if a provider is assigned later.
        override val currentThemeProvider: WebViewCurrentThemeProvider? by nonSyncLazy {
            themesFeatureProvider?.get()?.let { themesProvider ->
                WebViewCurrentThemeProvider(application, themesProvider)
            }
        }
    }

    /**
     * Each callback stores the provider it receives in the matching field below. The required
     * entries fill the lateinit fields, while the optional ones leave their fields null when the
     * feature is not supplied.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
        .require(LoggerProvider.WebViewLoggerProvider::class.java) { webViewLoggerProvider = it }
        .require(SbisFilesPickerFactory::class.java) { sbisFilesPickerFactoryProvider = it }
        .optional(DownloadFragmentFactory::class.java) { downloadFragmentFactoryProvider = it }
        .optional(ThemesProvider::class.java) { themesFeatureProvider = it }
        .optional(ScrollHelper::class.java) { scrollHelperFeatureProvider = it }
        .build()

    override val customizationOptions = Unit

    /**
     * Reading any of these lateinit fields before the dependency callbacks assign them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    private lateinit var webViewLoggerProvider: FeatureProvider<LoggerProvider.WebViewLoggerProvider>
    private lateinit var sbisFilesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>
    private var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>? = null
    private var themesFeatureProvider: FeatureProvider<ThemesProvider>? = null
    private var scrollHelperFeatureProvider: FeatureProvider<ScrollHelper>? = null

    /**
     * Made lazy so that the logger provider is only read on first use, after the dependencies have
     * been assigned.
     */
    private val warmupManager: WebViewWarmupManagerImpl by lazy {
        WebViewWarmupManagerImpl(
            chromeServiceLoader = ChromeServiceLoader(
                logger = webViewLoggerProvider.get().logger
            )
        )
    }

    /**
     * Every request for this feature resolves to the same lazily created manager.
     */
    override val api = setOf(
        FeatureWrapper(WebViewWarmupManager::class.java) { warmupManager },
    )

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // Reading component.webViewPool here creates the pool if nothing has asked for it yet.
        application.registerComponentCallbacks(WebViewPoolMemoryCallbacks(component.webViewPool))
        warmupManager.warmup()
    }
}

/**
 * This is the size passed to WebViewPoolImpl when the shared pool is created.
 */
private const val WEB_VIEW_POOL_SIZE = 1
