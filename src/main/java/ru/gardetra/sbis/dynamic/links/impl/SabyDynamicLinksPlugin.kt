package ru.gardetra.sbis.dynamic.links.impl

import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Реализация плагина для работы с динамическими ссылками.
 */
object SabyDynamicLinksPlugin : BasePlugin<Unit>() {

    /**
     * Время ожидания дин ссылки.
     */
    private const val PULL_DEEPLINK_TIMEOUT_IN_MILLIS: Long = 30 * 1000

    /**
     * Возвращает сервис для создания динамических ссылок.
     */
    internal val dynamicLinkService: DynamicLinkService by lazy {
        // No appFirstLaunchDataSource is passed, so the factory falls back to
        // DefaultAppFirstLaunchDataSource(application); the timeout is 30 * 1000 = 30,000 ms.
        DefaultSabyLinkServiceFactory(
            application = application, // Контекст приложения
            dynamicLinkService = lazy {
                // Kept lazy so the generated instance is obtained only when the service first
                // reads it, not when the factory is built.
                ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService.instance()
            }, // Сервис с функциональностью диплинков
            mainDomainController = lazy { MainDomainController.instance() }, // Контроллер для получения домена Saby
            dispatcher = Dispatchers.IO, // Диспетчер корутин, определяющий на каком треде выполнять работу
            timeoutInMillis = PULL_DEEPLINK_TIMEOUT_IN_MILLIS // Таймаут ожидания дин ссылки, мс
        ).create() // Вызываем фабрику по созданию сервиса дин ссылок
    }

    /**
     * Возвращает обертку реализации [SabyDynamicLinks] c {сервис для реализации дин ссылок}.
     */
    internal val sabyDynamicLinks: DefaultSabyDynamicLinks by lazy {
        DefaultSabyDynamicLinks(
            dynamicLinkService = dynamicLinkService, // Передаем сервис для создания динамических ссылок
            dispatcher = Dispatchers.IO // Диспетчер корутин, определяющий на каком треде выполнять работу
        )
    }

    /**
     * Список реализованных API.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        // The lambda defers reading sabyDynamicLinks until the wrapper invokes it.
        setOf(
            FeatureWrapper<SabyDynamicLinks>(SabyDynamicLinks::class.java) { sabyDynamicLinks } // Реализация основного API модуля.
        )
    }

    /**
     * Зависимости от внешних сервисов.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * Настройки модуля.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Выполняет операции после регистрации плагина.
     */
    override fun doAfterInitialize() {
        // Reading sabyDynamicLinks here forces both lazy properties, so the link service is built
        // during plugin initialization, before the base initialization step runs.
        sabyDynamicLinks.pullDeepLink()
        super.doAfterInitialize()
    }
}
