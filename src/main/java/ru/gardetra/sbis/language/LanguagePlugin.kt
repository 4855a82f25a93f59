/*
 * Sets up the application's language support. It declares two required features whose providers
 * are saved by callbacks, and from them lazily builds a Dagger LanguageComponent and a
 * LanguageFeatureImpl. Both share one lazily created ControllerLanguageServiceImpl. After
 * initialization it hooks a restart listener into every activity's lifecycle, starts listening for
 * language changes and passes the current country to SbisFormatter. Behaviour flags sit in
 * CustomizationOptions.
 */
package ru.gardetra.sbis.language

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.formatter.SbisFormatter
import ru.gardetra.sbis.language.di.DaggerLanguageComponent
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.di.LanguageDependency
import ru.gardetra.sbis.language_impl.ControllerLanguageServiceImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин, выбора языка приложения.
 *
 */
object LanguagePlugin : BasePlugin<LanguagePlugin.CustomizationOptions>() {

    /**
     * Пометка рестарта после изменения локали
     */
    const val RESTART_NEW_LOCALE = "NEW_LOCALE"

    /**
     * Пометка рестарта после получения новой локали с сервера
     */
    const val RESTART_NEW_LOCALE_FROM_SERVER = "NEW_LOCALE_FROM_SERVER"

    /**
     * Set only by the callbacks returned below; reading them before the plugin system has called
     * those callbacks throws, because they are lateinit.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    override val customizationOptions = CustomizationOptions()

    /**
     * Each lambda only reads the lazy property, so the component or feature is first built when
     * another plugin requests it or when doAfterInitialize runs, whichever comes first.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(LanguageComponent::class.java) { languageComponent },
            FeatureWrapper(LanguageFeature::class.java) { languageFeature },
        )

    /**
     * Built eagerly when the object is created, unlike the lazy dependency elsewhere; the helper
     * functions just return the assignment lambdas.
     */
    override val dependency: Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java, commonSingletonComponentDependency())
            .require(LoginInterface::class.java, loginInterfaceDependency())
            .build()

    /**
     * initializeDependency() returns a new anonymous object per call, but each lazy property calls
     * it only once, so there is one component and one feature.
     */
    internal val languageComponent: LanguageComponent by lazy {
        initializeDependency().createLanguageComponent()
    }

    internal val languageFeature: LanguageFeature by lazy {
        initializeDependency().createLanguageFeature()
    }

    /**
     * Shared by the Dagger component and LanguageFeatureImpl, so both work against the same
     * service instance.
     */
    private val languageService: LanguageService by lazy { ControllerLanguageServiceImpl() }

    private fun commonSingletonComponentDependency(): (FeatureProvider<CommonSingletonComponent>) -> Unit =
        { commonSingletonComponentProvider = it }

    private fun loginInterfaceDependency(): (FeatureProvider<LoginInterface>) -> Unit =
        { loginInterfaceProvider = it }

    /**
     * Creates the module's component and feature from the resolved dependencies.
     */
    private fun initializeDependency() = object {
        // commonSingletonComponentProvider.get() runs once, at build time, while the
        // loginInterface getter below resolves through its provider on every access.
        fun createLanguageComponent(): LanguageComponent = DaggerLanguageComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .languageDependency(object : LanguageDependency {
                override val loginInterface: LoginInterface
                    get() = loginInterfaceProvider.get()
            })
            .languageService(languageService)
            .build()

        fun createLanguageFeature(): LanguageFeature = LanguageFeatureImpl(application, languageService)
    }

    /**
     * Reading languageComponent here builds it if nothing has yet, so the dependency callbacks
     * must already have run. The restart callback is registered before listening starts.
     */
    override fun doAfterInitialize() {
        EntryPointGuard.registerActivityLifecycleCallbacks(
            LanguageListenerLifecycleCallback(languageComponent.restartInteractor)
        )
        languageComponent.listenInteractor.start()
        SbisFormatter.updateRegion(languageComponent.interactor.country)
    }

    /**
     * Дополнительные настройки для кастомизации.
     *
     * @property forceRestart       Следует ли перезапускать приложение после сохранения настроек.
     * @property useSystemLocale    Следует ли использовать системный язык устройства
     * @property dialogAfterLogin   Следует ли показывать информационное сообщение при смене языка после логина
     * @property useLocalLanguageProvider Следует ли использовать локальный провайдер настроек для компонента.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class CustomizationOptions {
        /**
         * Only forceRestart defaults to true; every other flag starts false. All are mutable vars
         * set on customizationOptions.
         */
        var forceRestart: Boolean = true
        var useSystemLocale: Boolean = false
        var dialogAfterLogin: Boolean = false
        var useLocalLanguageProvider: Boolean = false
        var blockingRestartDialog: Boolean = false
    }
}
