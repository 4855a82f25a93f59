/*
 * Wires the news feed module into the plugin system: it declares which features it needs, keeps
 * the providers the system hands back, and publishes its own news feature to others. The
 * dependency builder's callbacks fill the provider fields, and the rest of the module reads those
 * fields. After injection, doAfterInitialize creates the DI component and, depending on the
 * customization flags, subscribes to news pushes and registers the article link handler. The
 * single NewsFeatureImpl is created lazily from the injected providers and serves both published
 * APIs and the link registrar. Customization options must be set before the dependency is first
 * read, because its conditional requirement reads a flag at build time.
 */
package ru.gardetra.sbis.news

import android.annotation.SuppressLint
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.contract.NewsFeatureImpl
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.push.NewsPushSubscriber
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Это плагин для работы с лентой новостей.
 * Предоставляет точку входа в приложение для отображения ленты новостей.
 *
 * @see NewsActivityProvider
 */
object NewsPlugin : BasePlugin<NewsPlugin.CustomizationOptions>() {

    /**
     * Опции для кастомизации работы модуля.
     */
    override val customizationOptions: CustomizationOptions =
        CustomizationOptions()

    /**
     * Built once, on first access, so the value of linkOpenerHandlerEnabled at that moment decides
     * whether the registrar is required; changing the flag later does not rebuild the list.
     */
    override val dependency: Dependency by lazy {
        // Each require callback stores its provider in a lateinit field, and each optional
        // callback stores one in a nullable field. Optional fields stay null when no module
        // supplies that feature.
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(RecipientSelectionProvider::class.java) { recipientsSelectionFeatureProvider = it }
            .requirePersonViewComponent()
            .requireIf(
                customizationOptions.linkOpenerHandlerEnabled,
                LinkOpenerRegistrar.Provider::class.java,
                { linkOpenerRegistrarProvider = it }
            )
            .require(ComplainFragmentFeature::class.java) { complainFragmentFeatureProvider = it }
            .optional(PersonCardIntentFactory::class.java) { personCardIntentFactoryProvider = it }
            .optional(AchievementsFeature::class.java) { achievementsFeatureProvider = it }
            .optional(NewsHierarchyContainerIdProvider::class.java) { hierarchyContainerIdFeatureProvider = it }
            .optional(NewsCompanyFragmentProvider::class.java) { companyDetailsFeatureProvider = it }
            .optional(ComplainService.Provider::class.java) { complainServiceFeatureProvider = it }
            .optional(ReactionsFeature::class.java) { reactionsFeatureProvider = it }
            .build()
    }

    /**
     * Both entries return the same lazily created newsFeature, so whichever one a consumer asks
     * for first triggers its construction and both share one instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NewsActivityProvider::class.java) { newsFeature },
        FeatureWrapper(NewsListFragmentProvider::class.java) { newsFeature }
    )

    /**
     * Runs after the dependency callbacks have assigned the provider fields, which the steps below
     * read.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // Проинициализировать DI-компонент, используемый модулем.
        singletonComponent

        // With the default false, no push subscription is made and pushCenterProvider is never
        // read here.
        if (customizationOptions.pushMessageHandlerEnabled) {
            // Подписаться на push-событие.
            val pushSubscriber: SimplePushSubscriber = NewsPushSubscriber(
                context = application,
                pushTypes = customizationOptions.supportedPushTypes,
                isHierarchyContainerIdFeatureProvided = hierarchyContainerIdFeatureProvider != null
            )
            // Subscribes with the push types from the options, which default to only
            // PushType.NEWS.
            pushSubscriber.subscribe(pushCenterProvider.get())
        }

        // The non-null assertion below relies on requireIf having filled
        // linkOpenerRegistrarProvider under this same flag when the dependency was built.
        if (customizationOptions.linkOpenerHandlerEnabled) {
            // Зарегистрировать обработчик перехода по ссылке на статью.
            val registrarProvider = linkOpenerRegistrarProvider!!.get()
            // Passing newsFeature here forces its lazy creation during initialization, which reads
            // the main activity and link handler creator providers.
            registrarProvider.linkOpenerRegistrar.registerProvider(newsFeature)
        }
    }

    /**
     * Creation is deferred until first use, and doAfterInitialize triggers it deliberately so the
     * component exists before any screen needs it.
     */
    internal val singletonComponent: NewsSingletonComponent by lazy {
        // requireNotNull throws IllegalArgumentException if the creator returns null, so a failed
        // creation stops initialization instead of leaving a null component.
        requireNotNull(NewsSingletonComponentCreator.create(customizationOptions.moduleConfiguration))
    }

    /**
     * Assigned by the dependency callback; reading any lateinit provider before injection throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * Private because it is only read by doAfterInitialize to subscribe the push handler.
     */
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    /**
     * Stays null when no module provides a person card factory, so users of this field must handle
     * its absence.
     */
    internal var personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>? = null
    internal lateinit var complainFragmentFeatureProvider: FeatureProvider<ComplainFragmentFeature>
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    /**
     * Non-null only when linkOpenerHandlerEnabled was true while the dependency was built.
     */
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    internal var achievementsFeatureProvider: FeatureProvider<AchievementsFeature>? = null
    /**
     * Null when the optional feature is absent. In that case the push subscriber receives false
     * and NewsFeatureImpl receives null for the container id.
     */
    internal var hierarchyContainerIdFeatureProvider: FeatureProvider<NewsHierarchyContainerIdProvider>? = null
    internal var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    internal lateinit var recipientsSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>
    internal var reactionsFeatureProvider: FeatureProvider<ReactionsFeature>? = null
    /**
     * Like the other optional providers, this remains null unless a module supplies
     * NewsCompanyFragmentProvider.
     */
    internal var companyDetailsFeatureProvider: FeatureProvider<NewsCompanyFragmentProvider>? = null
    /**
     * Поставщик _Feature_ о работе с лентой новостей.
     */
    private val newsFeature: NewsFeatureImpl by lazy { createNewsFeature() }

    /**
     * Calls get() on required providers, so it must not run before injection. Of the optional
     * features, it passes only the hierarchy container id, and that may be null.
     */
    private fun createNewsFeature() = NewsFeatureImpl(
        application,
        mainActivityProvider.get(),
        linkOpenHandlerCreatorProvider.get(),
        hierarchyContainerIdFeatureProvider?.get()
    )

    /** Опции для кастомизации работы модуля. */
    class CustomizationOptions {

        /** Функциональные опции новостей ЭНП. */
        var moduleConfiguration: NewsModuleConfiguration? = null

        /** Запрет отображения раздела комментариев. */
        var disableCommentList = false

        /**
         * Признак выполнения подписки на обработку пуш-сообщения.
         *
         * Если push-сообщение получено, то приложение открывается на странице с публикацией/открытием
         * публикации с указанным в push-сообщении ID.
         */
        var pushMessageHandlerEnabled = false

        /**
         * Признак выполнения регистрации обработчика перехода по ссылке на новость.
         *
         * Если обработчик зарегистрирован, то приложение будет открыто на странице с публикацией/публикацией,
         * если переход проходил по ссылке на эту публикацию/публикацию.
         */
        @Deprecated(
            "Оставлен для обратной совместимости, должен быть private",
            ReplaceWith("SabyLinkCfgPlugin")
        )
        // Defaults to true, so unless the flag is turned off, the registrar provider is a required
        // dependency and the article link handler is registered during initialization.
        var linkOpenerHandlerEnabled = true

        /**
         * Список типов уведомлений, для которых производится создание push.
         * По умолчанию будут обрабатываться стандартные пуши из ленты новостей.
         */
        var supportedPushTypes: List<PushType> = listOf(PushType.NEWS)

        /** Признак того, что модуль работает для бренд-аппки */
        var isBrandApp: Boolean = false
    }

}
