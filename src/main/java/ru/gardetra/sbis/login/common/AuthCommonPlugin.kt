package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.DemoConfig
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Основной плагин для обеспечения процессов авторизации.
 */
object AuthCommonPlugin : BasePlugin<AuthCommonPlugin.CustomizationOptions>() {

    /** Компонент зависимостей базового модуля для логина. */
    internal lateinit var baseLoginSingletonComponent
            : FeatureProvider<BaseLoginSingletonComponent>

    /** Фичи веб вьювера.*/
    internal var webViewerProvider : FeatureProvider<WebViewFeature>? = null

    /** Фичи для открытия диплинков */
    var pendingDeepLinkFeature
            : FeatureProvider<LinkOpenerPendingLinkFeature.Provider>? = null

    /**
     * Created once, on first access, and shared by everything that reads it afterwards.
     */
    internal val dispatchers: DispatcherProvider by lazy { DispatchersFactory() }

    /** Реализация api авторизации. */
    private val authorizerImpl: Authorizer by lazy { AuthorizerFactory() }

    /** Реализация api для работы с согласием об условиях обработки данных. */
    private val agreementsProvider: AgreementsProvider by lazy { AgreementsRepositoryFactory() }

    /**
     * The lambdas defer building each implementation until a consumer requests the feature; lazy
     * then returns the same instance on every later request.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(Authorizer::class.java) { authorizerImpl },
        FeatureWrapper(AgreementsProvider::class.java) { agreementsProvider },
    )

    /**
     * The required callback assigns the lateinit provider, so reading it before this runs throws
     * UninitializedPropertyAccessException. Optional features may never arrive, so their providers
     * can stay null and need a null check.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(BaseLoginSingletonComponent::class.java) { featureProvider ->
            baseLoginSingletonComponent = featureProvider
        }
        .optional(WebViewFeature::class.java) { featureProvider -> webViewerProvider = featureProvider }
        .optional(LinkOpenerPendingLinkFeature.Provider::class.java) { featureProvider ->
            pendingDeepLinkFeature = featureProvider
        }
        .build()

    /** Опции кастомизации плагина. По умолчанию использует описанные опции конструктора CustomizationOptions. */
    override val customizationOptions = CustomizationOptions()

    /**
     * Опции для настройки плагина.
     */
    class CustomizationOptions {
        /** Данные конфигурации для настройки отображения логотипа. */
        var logoConfigData = LogoConfigData()

        /**
         * Конфигурация демо аккаунта
         */
        var demoConfig: DemoConfig? = DemoConfig()

        /** Признак скрытия пользователей-сервисов */
        var ignoreServiceUser: Boolean = true

        /** Признак скрытия гостей */
        var ignoreGuestUser: Boolean = true
    }
}
